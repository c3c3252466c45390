/*
 * Maps a Retrofit response to one that carries parsed data, for JsonResponseTransformer. Non-2xx
 * responses pass on their error body and raw response without parsing. Success bodies are decoded
 * by the owner's BodyParser or by Gson with the owner's class, and the result keeps the original
 * raw response. A null result or a caught exception yields a new 400 error with an empty body.
 */
package com.alreno.icommon.rxparse;

import com.alreno.icommon.Constants;
import com.alreno.icommon.json.GsonHolder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.functions.Func1;

class ResponseParseFunc<Type> implements Func1<Response<ResponseBody>, Response<Type>> {

  final JsonResponseTransformer owner;

  ResponseParseFunc(JsonResponseTransformer owner) {
    this.owner = owner;
  }

  /**
   * 解析ResponseBody，返回一般的Response
   *
   * @param response 服务器返回的数据
   * @return 解析后的业务数据
   */
  @Override @SuppressWarnings("unchecked")
  public Response<Type> call(Response<ResponseBody> response) {
    if (!response.isSuccessful()) return Response.error(response.errorBody(), response.raw());
    try {
      InputStream inputStream = response.body().byteStream();
      Charset charset = response.body().contentType() == null ? null : response.body().contentType().charset();
      InputStreamReader bodyReader = new InputStreamReader(inputStream, charset == null ? Constants.DEFAULT_CHARSET : charset);
      Type data = null;
      if (owner.parser != null) {
        data = (Type) owner.parser.parse(bodyReader);
      } else {
        data = (Type) GsonHolder.getGson().fromJson(bodyReader, owner.type);
      }
      bodyReader.close();
      if (data != null) return Response.success(data, response.raw());
    } catch (Exception e) {
      org.pmw.tinylog.Logger.error(e);
    } finally {
      // Runs on every path past the status check, including after the reader has already closed
      // the stream.
      response.body().close();
    }
    return Response.error(400, ResponseBody.create(null, ""));
  }

}
