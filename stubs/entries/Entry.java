// Stand-in: an entry type (unknown library; parameter of SetupUi's abstract accepts/resolve).
package entries;

public interface Entry {
}
