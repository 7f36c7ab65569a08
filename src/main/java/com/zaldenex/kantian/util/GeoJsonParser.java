/*
 * Draws the regions of a GeoJSON FeatureCollection onto an AMap map as polygons, filling each by a
 * level looked up from its "adcode" property. parseAndDraw clears earlier drawings, walks the
 * features and hands each geometry to drawPolygon. drawPolygon splits Polygon and MultiPolygon
 * geometries into rings, parseCoordinates turns each ring into LatLng points, and createPolygon
 * styles and adds them. Every added polygon is kept in one list, so clearAll can remove them
 * before the next draw. Parse errors are printed rather than thrown.
 */
package com.zaldenex.kantian.util;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeoJsonParser {
    private AMap aMap;
    /**
     * Holds every polygon that createPolygon has added to the map; clearAll empties it.
     */
    private List<Polygon> polygons = new ArrayList<>();

    public GeoJsonParser(AMap aMap) {
        this.aMap = aMap;
    }

    public void parseAndDraw(JSONObject geoJson, Map<String, Integer> adcodeLevels) {
        // Clearing first means a redraw replaces the old regions instead of stacking on top of
        // them.
        clearAll();

        try {
            // Only the presence of "type" is checked, not its value; a missing "features" array
            // throws and is caught below.
            if (geoJson.has("type")) {
                JSONArray features = geoJson.getJSONArray("features");
                for (int i = 0; i < features.length(); i++) {
                    JSONObject feature = features.getJSONObject(i);
                    // A feature without properties or geometry throws here, which ends the loop:
                    // later features are skipped, while earlier ones stay drawn.
                    JSONObject properties = feature.getJSONObject("properties");
                    JSONObject geometry = feature.getJSONObject("geometry");
                    drawPolygon(geometry, properties, adcodeLevels);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<LatLng> parseCoordinates(JSONArray coordinates) throws JSONException {
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < coordinates.length(); i++) {
            JSONArray point = coordinates.getJSONArray(i);
            // GeoJSON positions are [longitude, latitude], so [116.4, 39.9] becomes LatLng(39.9,
            // 116.4); any extra element such as altitude is ignored.
            double lng = point.getDouble(0);
            double lat = point.getDouble(1);
            points.add(new LatLng(lat, lng));
        }
        return points;
    }

    private void drawPolygon(JSONObject geometry, JSONObject properties, Map<String, Integer> adcodeLevels) {
        try {
            String type = geometry.getString("type");
            JSONArray coordinates = geometry.getJSONArray("coordinates");

            // Every ring becomes its own map polygon, outer or inner, so a polygon with one outer
            // ring and one inner ring produces two filled shapes.
            if ("MultiPolygon".equals(type)) {
                for (int i = 0; i < coordinates.length(); i++) {
                    JSONArray polygonCoords = coordinates.getJSONArray(i);
                    for (int j = 0; j < polygonCoords.length(); j++) {
                        JSONArray linearRing = polygonCoords.getJSONArray(j);
                        List<LatLng> points = parseCoordinates(linearRing);
                        createPolygon(points, properties, adcodeLevels);
                    }
                }
            } else if ("Polygon".equals(type)) {
                for (int i = 0; i < coordinates.length(); i++) {
                    JSONArray linearRing = coordinates.getJSONArray(i);
                    List<LatLng> points = parseCoordinates(linearRing);
                    createPolygon(points, properties, adcodeLevels);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createPolygon(List<LatLng> points, JSONObject properties, Map<String, Integer> adcodeLevels) {
        PolygonOptions options = new PolygonOptions();
        options.addAll(points);
        options.strokeWidth(2f);

        // 设置样式
        if (properties != null && properties.has("adcode")) {
            try {
                String adcode = properties.getString("adcode");
                Integer level = adcodeLevels.get(adcode);
                if (level != null) {
                    // Levels 1 to 5 each get their own fill, and any other level, for example 7,
                    // reuses level 1's color.
                    switch (level) {
                        case 3:
                            options.fillColor(0xFFF2C418);
                            break;
                        case 4:
                            options.fillColor(0xFFF58818);
                            break;
                        case 5:
                            options.fillColor(0xFFF6511F);
                            break;
                        case 1:
                            options.fillColor(0xFF4DC452);
                            break;
                        case 2:
                            options.fillColor(0xFF98E30A);
                            break;
                        default:
                            options.fillColor(0xFF4DC452);
                            break;
                    }
                } else {
                    // 如果找不到对应的adcode level，使用默认颜色
                    options.fillColor(0xFFFFFFFF);
                }
            } catch (JSONException e) {
                // drawPolygon catches this, which stops the remaining rings of the same feature.
                throw new RuntimeException(e);
            }
        }

        Polygon polygon = aMap.addPolygon(options);
        polygons.add(polygon);
    }

    // 清除所有多边形
    public void clearAll() {
        // Each polygon is removed from the map before the list is cleared, so none is left on the
        // map without a reference.
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        polygons.clear();
    }
}
