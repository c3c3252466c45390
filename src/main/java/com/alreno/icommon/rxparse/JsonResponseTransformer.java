/*
 * Parses response bodies while keeping the Response wrapper. It moves work to the io scheduler and
 * maps each response through ResponseParseFunc, so parse failures come back as error responses
 * rather than stream errors.
 */
package com.alreno.icommon.rxparse;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 解析ResponseBody， 返回一般的Response<br>
 *
 * @param <Type> 返回数据的类型
 */
public class JsonResponseTransformer<Type> implements Observable.Transformer<Response<ResponseBody>, Response<Type>> {

  final BodyParser<Type> parser;
  final Class<Type> type;

  public JsonResponseTransformer(BodyParser<Type> parser, Class<Type> type) {
    this.parser = parser;
    this.type = type;
  }

  @Override public Observable<Response<Type>> call(Observable<Response<ResponseBody>> observable) {
    return observable.observeOn(Schedulers.io())
        .map(new ResponseParseFunc<Type>(this));
  }

}
