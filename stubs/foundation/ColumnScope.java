// Stand-in: Compose foundation ColumnScope under the name the code uses.
package foundation;

public interface ColumnScope {
    ColumnScope INSTANCE = runtime.Composer.Scope.INSTANCE;
}
