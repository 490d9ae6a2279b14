// Stand-in for the AMap route search SDK (com.amap.api.services), written from how this app calls it.
package com.amap.api.services.route;

public class RouteBusLineItem {
	private final String busLineName;
	private final BusStationItem departure;
	private final BusStationItem arrival;
	private final int passStationNum;

	RouteBusLineItem(String busLineName, BusStationItem departure, BusStationItem arrival, int passStationNum) {
		this.busLineName = busLineName;
		this.departure = departure;
		this.arrival = arrival;
		this.passStationNum = passStationNum;
	}

	public String getBusLineName() {
		return busLineName;
	}

	public BusStationItem getDepartureBusStation() {
		return departure;
	}

	public BusStationItem getArrivalBusStation() {
		return arrival;
	}

	public int getPassStationNum() {
		return passStationNum;
	}
}
