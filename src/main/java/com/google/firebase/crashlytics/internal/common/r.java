package com.google.firebase.crashlytics.internal.common;

public final class r extends BackgroundPriorityRunnable {
    public final Runnable a;

    public r(Runnable runnable) {
        this.a = runnable;
    }

    @Override // com.google.firebase.crashlytics.internal.common.BackgroundPriorityRunnable
    public final void onRun() {
        this.a.run();
    }
}
