package com.alreno.ishanghai.data.web;

/**
 * The argument a page's JavaScript callback receives, as JSON: a result code (0 for success), an
 * info text and a message.
 */
public class JSCallbackParameters {
	private int code;
	private String info;
	private String msg;

	public void setCode(int code) {
		this.code = code;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
