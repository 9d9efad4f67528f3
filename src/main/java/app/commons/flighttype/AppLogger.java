/*
 * Routes debug, info, warning and error calls either to every tree currently in TreeRegistry.trees
 * or into this tree's own prepareLog, depending on mode. The mode is fixed by whichever
 * constructor is used. Every method makes the same switch, and forwarding reads the registry array
 * again on each call, so trees added between calls are picked up.
 */
package app.commons.flighttype;

import java.util.Arrays;

import logging.Tree;
import logging.TreeRegistry;

public final class AppLogger extends Tree {
    // 1 forwards every call to all registered trees, anything else logs through this tree
    public int mode;

    public AppLogger(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * The marker argument is never read; this constructor only selects forwarding mode 1.
     */
    public AppLogger(Object marker) {
        this(1);
    }

    /**
     * Defaults to mode 0, so calls are logged through prepareLog instead of being forwarded.
     */
    public AppLogger() {
        this(0);
    }

    @Override // logging.Tree
    public final void d(String message, Object... args) {
        switch (mode) {
            case 1: {
                Tree[] trees = TreeRegistry.trees;
                for (Tree tree : trees) {
                    // Each receiving tree gets its own shallow copy of the argument array, so a
                    // tree that overwrites slots cannot change what later trees see; the argument
                    // objects themselves are still shared.
                    tree.d(message, Arrays.copyOf(args, args.length));
                }
                return;
            }
            default:
                // The first prepareLog argument is fixed per method: 3 here, 4 in i, 5 in w and 6
                // in every e overload, with a null throwable when none is given.
                prepareLog(3, null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    @Override // logging.Tree
    public final void e(String message, Object... args) {
        switch (mode) {
            case 1: {
                Tree[] trees = TreeRegistry.trees;
                for (Tree tree : trees) {
                    tree.e(message, Arrays.copyOf(args, args.length));
                }
                return;
            }
            default:
                prepareLog(6, null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    @Override // logging.Tree
    public final void e(Throwable t) {
        int mode = this.mode;
        int i = 0;
        switch (mode) {
            case 1: {
                Tree[] trees = TreeRegistry.trees;
                int length = trees.length;
                for (; i < length; i++) {
                    trees[i].e(t);
                }
                return;
            }
            default:
                // Only the throwable is passed on; the message is null and no argument array
                // follows.
                prepareLog(6, t, null);
                return;
        }
    }

    @Override // logging.Tree
    public final void e(Throwable t, String message, Object... args) {
        switch (mode) {
            case 1: {
                Tree[] trees = TreeRegistry.trees;
                for (Tree tree : trees) {
                    tree.e(t, message, Arrays.copyOf(args, args.length));
                }
                return;
            }
            default:
                prepareLog(6, t, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    @Override // logging.Tree
    public final void i(String message, Object... args) {
        switch (mode) {
            case 1: {
                Tree[] trees = TreeRegistry.trees;
                for (Tree tree : trees) {
                    tree.i(message, Arrays.copyOf(args, args.length));
                }
                return;
            }
            default:
                prepareLog(4, null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }

    @Override // logging.Tree
    public final void w(String message, Object... args) {
        switch (mode) {
            case 1: {
                Tree[] trees = TreeRegistry.trees;
                for (Tree tree : trees) {
                    tree.w(message, Arrays.copyOf(args, args.length));
                }
                return;
            }
            default:
                prepareLog(5, null, message, Arrays.copyOf(args, args.length));
                return;
        }
    }
}
