package app.ui;

import id.landelor.novenatigasalammaria.SharingActivity;

// 按 type 执行不同的任务
public final class TaskRunnable implements Runnable {
    /**
     * Selects which branch of run() executes; the meaning of target and arg1..arg3 depends
     * entirely on this value, so each constructor call must pass fields in the order its branch
     * casts them.
     */
    public final int type;

    // 通用字段（具体含义因 type 不同）
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores the arguments as given; the caller must match the casts of the chosen type or run()
     * throws ClassCastException.
     */
    public TaskRunnable(Object target, Object arg1, Object arg2, Object arg3, int type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Same fields as the other general constructor, but arg1 is typed String so an overload with a
     * String third argument resolves here.
     */
    public TaskRunnable(Object target, Object arg2, Object arg3, String arg1, int type) {
        this.type = type;
        this.target = target;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                // CommandCallbackAdapter's retry builds this with the String overload, which keeps
                // the action in arg1; the load takes it last, as the first load passed it.
                ((SharingActivity) this.target).loadSharedItems(
                        (String) this.arg2,
                        (String) this.arg3,
                        (String) this.arg1);
                break;

            default:
                break;
        }
    }
}
