/*
 * Custom decoder for a response body; when passed to either transformer, it is used in place of
 * Gson.
 */
package com.alreno.icommon.rxparse;

import java.io.InputStreamReader;

public interface BodyParser<Type> {

  Type parse(InputStreamReader bodyReader);

}
