/*
 * Decodes one response body for JsonBodyTransformer's flatMap, using the owner's BodyParser when
 * one is set and Gson with the owner's class otherwise. A non-null result is emitted as a single
 * item. A null result, or an exception while parsing, becomes an error Observable holding an
 * HttpException with status 400 built around the body.
 */
package com.alreno.icommon.rxparse;

import com.alreno.icommon.Constants;
import com.alreno.icommon.json.GsonHolder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Func1;

class BodyParseFunc<Type> implements Func1<ResponseBody, Observable<Type>> {

  final JsonBodyTransformer owner;

  BodyParseFunc(JsonBodyTransformer owner) {
    this.owner = owner;
  }

  /**
   * 解析ResponseBody，只返回数据
   *
   * @param body 服务器返回的数据
   * @return 解析后的业务数据
   */
  @Override @SuppressWarnings("unchecked")
  public Observable<Type> call(ResponseBody body) {
    try {
      InputStream inputStream = body.byteStream();
      // The charset comes from the Content-Type header and falls back to Constants.DEFAULT_CHARSET
      // when the header or its charset parameter is absent.
      Charset charset = body.contentType() == null ? null : body.contentType().charset();
      InputStreamReader bodyReader = new InputStreamReader(inputStream, charset == null ? Constants.DEFAULT_CHARSET : charset);
      Type data = null;
      if (owner.parser != null) {
        data = (Type) owner.parser.parse(bodyReader);
      } else {
        data = (Type) GsonHolder.getGson().fromJson(bodyReader, owner.type);
      }
      bodyReader.close();
      if (data != null) return Observable.just(data);
    } catch (Exception e) {
      body.close();
      org.pmw.tinylog.Logger.error(e);
    }
    return Observable.error(new HttpException(Response.error(400, body)));
  }

}
