/*
 * Applies the stored function to the stored input once per subscription, on whatever thread the
 * subscription runs, and passes the result, even null, to onSuccess; SingleRunner subscribes it on
 * a caller-chosen scheduler.
 */
package com.alreno.icommon.rx;

import rx.Single;
import rx.SingleSubscriber;

final class FunctionSingleOnSubscribe implements Single.OnSubscribe {

    final ParamFunction function;
    final Object input;

    FunctionSingleOnSubscribe(ParamFunction function, Object input){
        this.function = function;
        this.input = input;
    }

    @Override
    public void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        this.emit(subscriber);
    }

    public void emit(SingleSubscriber subscriber) {
        Object result = function.apply(input);
        subscriber.onSuccess(result);
    }
}
