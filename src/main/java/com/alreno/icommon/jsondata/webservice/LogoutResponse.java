/*
 * Declares no members of its own, so it carries only what BaseResponse defines.
 */
package com.alreno.icommon.jsondata.webservice;

public class LogoutResponse extends BaseResponse {
}
