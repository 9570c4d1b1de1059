// Stand-in for AndroidX LiveData: holds a value (no observers).
package androidx.lifecycle;

public abstract class LiveData<T> {
    private volatile T value;

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
    }
}
