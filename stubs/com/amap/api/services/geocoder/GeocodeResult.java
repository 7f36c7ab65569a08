// Stand-in for AMap's geocode result.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final GeocodeQuery geocodeQuery;
    private final List<GeocodeAddress> geocodeAddressList;

    public GeocodeResult(GeocodeQuery query, List<GeocodeAddress> list) {
        geocodeQuery = query;
        geocodeAddressList = list;
    }

    public GeocodeQuery getGeocodeQuery() { return geocodeQuery; }
    public List<GeocodeAddress> getGeocodeAddressList() { return geocodeAddressList; }
}
