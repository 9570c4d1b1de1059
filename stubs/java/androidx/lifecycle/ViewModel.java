// Stand-in for AndroidX ViewModel: a plain base class.
package androidx.lifecycle;

public abstract class ViewModel {
}
