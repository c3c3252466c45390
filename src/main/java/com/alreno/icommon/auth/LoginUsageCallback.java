/*
 * Records a web-service login once its trigger succeeds. It builds a wsLogin usage entry stamped
 * with the current time and location, sends it through the owner's reporter, then tracks a login
 * event carrying the result flag.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.icommon.jsondata.enumtype.UsageType;
import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.location.LocationSource;

import java.util.Date;

class LoginUsageCallback extends LoggingSingleSubscriber {
	final long startTime;
	final EventBusHolder session;
	final boolean loggedIn;
	
	LoginUsageCallback(EventBusHolder eventBusHolder, long l, boolean flag) {
		this.session = eventBusHolder;
		this.startTime = l;
		this.loggedIn = flag;
	}
	
	@Override
	public void onSuccess(Object t) {
		InfoObject usage = new InfoObject();
		usage.setType(UsageType.wsLogin);
		Date currentTime = new Date();
		
		usage.setTime(currentTime);
		
		// A start time of 0 leaves the duration unset; otherwise it is the elapsed milliseconds,
		// e.g. 1500 when started 1.5 s earlier.
		if (this.startTime != 0L) {
			usage.setDuration(Long.valueOf(currentTime.getTime() - this.startTime));
		}
		
		usage.setLocation(LocationSource.getInstance().getValidLocation());
		this.session.reporter.report(usage);
		
		this.session.trackEvent("ish_webservice_login", "result", Boolean.valueOf(this.loggedIn));
	}
}
