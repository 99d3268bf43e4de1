// Stand-in for the Apollo event bus (com.lorsalix.apollo.core): the binder of one object, holding
// its subscriptions until unbind().
package com.lorsalix.apollo.core.entity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ApolloBinderImpl implements com.lorsalix.apollo.core.ApolloBinder {

    private final Object bindObject;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ApolloBinderImpl(Object bindObject) {
        this.bindObject = bindObject;
    }

    public Object getBindObject() {
        return bindObject;
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void unbind() {
        disposables.dispose();
    }

    @Override
    public boolean isUnbind() {
        return disposables.isDisposed();
    }
}
