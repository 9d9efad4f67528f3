/*
 * Pairs a per-name in-process lock with an optional OS-level lock on "<name>.lck" inside a
 * directory. Instances built with the same name share one ReentrantLock through LOCKS, so threads
 * queue on it before touching the file. lock(true) then also locks the file, and unlock() releases
 * the file first and the thread lock second. Each lock call must be matched by an unlock on the
 * same thread.
 */
package io.lock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLock {

    /**
     * Keyed by name; every read and write happens while synchronized on the map itself.
     */
    public static final HashMap LOCKS = new HashMap();

    public final File file;
    public final Lock threadLock;
    public final boolean exclusive;
    public FileChannel channel;

    /**
     * @param name Name of the file to be locked
     * @param directory Parent directory of the file
     **/
    public FileLock(String name, File directory, boolean exclusive) {
        super();
        this.exclusive = exclusive;
        this.file = directory != null
            ? new File(directory, name.concat(".lck"))
            : null;

        Lock threadLock;
        HashMap map = LOCKS;
        synchronized(map) {
            Lock r = (Lock) map.get(name);
            if(r == null) {
                r = new ReentrantLock();
                map.put(name, r);
            }
            threadLock = r;
        }

        this.threadLock = threadLock;
    }

    /** Takes the in-process lock and, if requested, also locks the lock file. */
    public final void lock(boolean lockFile) {
        this.threadLock.lock();

        if(!lockFile) {
            return;
        }

        File file = this.file;
        try {
            if(file == null) {
                throw new IOException("No lock directory was provided.");
            }
            File parentFile = file.getParentFile();
            if(parentFile != null) {
                parentFile.mkdirs();
            }
            FileChannel channel = new FileOutputStream(file).getChannel();
            channel.lock();
            this.channel = channel;
        }

        catch(IOException ex) {
            // On any IOException, including a null directory, the thread lock stays held but no
            // file lock exists.
            this.channel = null;
        }

    }

    public final void unlock() {
        try {
            FileChannel channel = this.channel;
            if(channel != null) {
                // Closing the channel also releases the file lock taken on it.
                channel.close();
            }
        }
        catch(IOException ex) {}

        this.threadLock.unlock();
    }

}
