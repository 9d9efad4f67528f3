// Stand-in for Firebase's direct executor: runs each task at once on the calling thread.
package z5;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
