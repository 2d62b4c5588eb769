// Stand-in: okhttp3.Request under its R8 name (a type only; net.OutgoingRequest implements it).
package F1;

public interface o_2 {
}
