// Stand-in: okhttp3.MediaType under its R8 name (a type only; http.MediaType implements it).
package D2;

public interface r_2 {
}
