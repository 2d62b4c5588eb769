/*
 * Resumes runInstall. p stores the resumed value in result, sets the top bit of label, and calls
 * runInstall again with null arguments and itself. It passes COROUTINE_SUSPENDED through unchanged
 * and wraps any other outcome in W1.g_2.
 */
package app.installer;

/**
 * Continuation of the suspending {@code runInstall} call.
 */
public final class PlanContinuation extends c2.c_2 {
    public Object result;
    public int label;
    public final BiosInstaller installer;

    public PlanContinuation(BiosInstaller installer, c2.c_2 completion) {
        super(completion);
        this.installer = installer;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object outcome = installer.runInstall(null, null, null, this);
        if (outcome == b2.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new W1.g_2(outcome);
    }
}
