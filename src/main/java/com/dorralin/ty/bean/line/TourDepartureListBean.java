package com.dorralin.ty.bean.line;

/**
 * One departure entry of a tour.
 */
public class TourDepartureListBean {

    private DepartureBean Departure;

    public DepartureBean getDeparture() {
        return Departure;
    }

    public void setDeparture(DepartureBean departure) {
        Departure = departure;
    }
}
