/*
 * Process-wide map from int keys to arbitrary objects, shared through one lazily created instance
 * whose creation is guarded by the class lock.
 */
package cc.cloudist.app.android.bluemanager.data.local;

import android.util.SparseArray;

/**
 * Temp Object Cache Util
 */
public class ObjectCache {

    private static ObjectCache instance;

    SparseArray<Object> values = new SparseArray<>();
    boolean initialized = false;

    public static ObjectCache getInstance() {
        synchronized (ObjectCache.class) {
            if (instance == null) {
                instance = new ObjectCache();
            }
            return instance;
        }
    }

    public Object get(int key) {
        return values.get(key);
    }

    public void put(int key, Object object) {
        values.put(key, object);
    }

    public void clear() {
        values.clear();
        initialized = false;
    }

    /**
     * Uses indexOfKey rather than get, so a key stored with a null value still counts as present.
     */
    public boolean contains(int key) {
        return values.indexOfKey(key) >= 0;
    }
}
