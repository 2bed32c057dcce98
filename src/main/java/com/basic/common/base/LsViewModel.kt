/*
 * Base view model that keeps the current state in a BehaviorSubject seeded with the initial state.
 * bindView subscribes the view on the main thread and ties the subscription to the view's
 * lifecycle through AutoDispose, so the view renders the latest state at once. onCleared disposes
 * the CompositeDisposable.
 */
package com.basic.common.base

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

abstract class LsViewModel<View : LsView<State>, State>(initialState: State) : ViewModel() {

    private val state: BehaviorSubject<State> = BehaviorSubject.createDefault(initialState)
    private val disposables = CompositeDisposable()

    @CallSuper
    open fun bindView(view: View) {
        // Subclasses that override this must call super; otherwise the view never receives any
        // state.
        state.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view)))
            .subscribe { view.render(it) }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
