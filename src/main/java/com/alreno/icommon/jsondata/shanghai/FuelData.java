/*
 * Fuel price snapshot with a release date and four float prices, which default to 0 when unset.
 */
package com.alreno.icommon.jsondata.shanghai;

import java.util.Date;

public class FuelData extends ISHBaseData {
	private Date release;
	private float ron89,ron92,ron95,diesel;
	public float getRon95() {
		return ron95;
	}
	public float getDiesel() {
		return diesel;
	}
	public float getRon92() {
		return ron92;
	}
	
	@Override
	public boolean hasData(){
		// Only ron92 decides presence: ron92 = 0 with diesel = 7.5 still reports no data.
		return this.getRon92() > 0;
	}
	
	public Date getRelease() {
		return release;
	}
	
	public float getRon89() {
		return ron89;
	}
}
