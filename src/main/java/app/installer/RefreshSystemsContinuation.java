package app.installer;

import core.Result;
import coroutines.ContinuationImpl;
import intrinsics.CoroutineSingletons;

public final class RefreshSystemsContinuation extends ContinuationImpl {
    /**
     * Resume state; invokeSuspend sets its sign bit before re-entering refreshSystems.
     */
    public int label;
    public final BiosInstaller owner;
    public Object result;

    public RefreshSystemsContinuation(BiosInstaller owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits unchanged, so the stored state survives.
        this.label |= Integer.MIN_VALUE;
        Object refreshSystems = this.owner.refreshSystems(null, this);
        // The suspension marker is passed back unchanged; any other value is wrapped in a Result.
        return refreshSystems == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshSystems : new Result(refreshSystems);
    }
}
