/*
 * Records a usage entry once its trigger succeeds. The type, detail and success flag captured at
 * construction are combined with the current time and a valid location from LocationSource, then
 * handed to the owner's reporter; the emitted value is ignored.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.icommon.jsondata.enumtype.UsageType;
import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.location.LocationSource;

import java.util.Date;

class UsageEventCallback extends LoggingSingleSubscriber {
	final EventBusHolder owner;
	final UsageType type;
	final String detail;
	final boolean flag;
	
	UsageEventCallback(EventBusHolder eventBusHolder, UsageType type, String detail, boolean successFlag) {
		this.owner = eventBusHolder;
		this.type = type;
		this.detail = detail;
		this.flag = successFlag;
	}
	
	@Override
	public void onSuccess(Object t) {
		InfoObject usage = new InfoObject();
		usage.setType(type);
		usage.setDetails(this.detail);
		usage.setTime(new Date());
		usage.setSuccessful(this.flag);
		usage.setLocation(LocationSource.getInstance().getValidLocation());
		this.owner.reporter.report(usage);
	}
}
