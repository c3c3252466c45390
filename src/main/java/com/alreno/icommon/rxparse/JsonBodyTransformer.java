/*
 * Turns a stream of raw response bodies into parsed values. It moves work to the io scheduler and
 * flat-maps each body through BodyParseFunc, so parse failures surface as stream errors.
 */
package com.alreno.icommon.rxparse;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 解析ResponseBody， 只返回数据<br>
 *
 * @param <Type> 返回数据的类型
 */
public class JsonBodyTransformer<Type> implements Observable.Transformer<ResponseBody, Type> {

  /**
   * When this is null, type must be set so that Gson can be used.
   */
  final BodyParser<Type> parser;
  final Class<Type> type;

  public JsonBodyTransformer(BodyParser<Type> parser, Class<Type> type) {
    this.parser = parser;
    this.type = type;
  }

  @Override public Observable<Type> call(Observable<ResponseBody> responseObservable) {
    return responseObservable.observeOn(Schedulers.io())
        .flatMap(new BodyParseFunc<Type>(this));
  }

}
