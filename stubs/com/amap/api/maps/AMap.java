// Stand-in for AMap's map controller (the native map can't load on the JVM): keeps the markers, overlays,
// camera and listeners the code gives it; no map is drawn (a shown info window is the app's view, laid over its marker), and a screenshot is a blank bitmap of the view's size.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Object> overlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.904989, 116.405285), 10, 0, 0);
    private float minZoom = 3, maxZoom = 20;
    private LatLngBounds limits;
    private int mapType = MAP_TYPE_NORMAL;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;
    private Marker infoWindowMarker;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;
    private OnMapLoadedListener onMapLoadedListener;
    private OnMultiPointClickListener onMultiPointClickListener;

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return camera; }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = update.zoom != null ? Math.max(minZoom, Math.min(maxZoom, update.zoom)) : camera.zoom;
        // For a bounds update only the centre moves, the zoom stays and the padding is dropped,
        // whereas AMap zooms so the whole box fits.
        if (update.bounds != null) {
            target = new LatLng((update.bounds.southwest.latitude + update.bounds.northeast.latitude) / 2,
                    (update.bounds.southwest.longitude + update.bounds.northeast.longitude) / 2);
        }
        camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        placeInfoWindow();
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /**
     * Moves at once and runs both camera callbacks before it returns, whereas AMap animates over
     * time and reports the finish later.
     */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /**
     * moveToCenter is ignored here; AMap moves the camera to the markers' centre when it is true.
     */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        if (options != null) for (MarkerOptions o : options) added.add(addMarker(o));
        return added;
    }

    /**
     * Gives every marker added, on screen or not, unlike AMap, which gives only those on screen.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(this, options);
        overlays.add(overlay);
        return overlay;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        overlays.add(polygon);
        return polygon;
    }

    public void clear() {
        hideInfoWindow(infoWindowMarker);
        markers.clear();
        overlays.clear();
    }

    public void removeMarker(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
    }

    public void removeOverlay(Object overlay) { overlays.remove(overlay); }

    /** Builds the marker's info window through the adapter and shows its own view in the map view, above the marker, as the map does. */
    public void showInfoWindow(Marker marker) {
        if (infoWindowAdapter == null) return;
        View window = infoWindowAdapter.getInfoWindow(marker);
        // With no own window the contents view is built and dropped, so nothing shows, whereas
        // AMap puts those contents in its default window.
        if (window == null) {
            infoWindowAdapter.getInfoContents(marker);
            return;
        }
        hideInfoWindow(infoWindowMarker);
        if (window.getParent() != null) ((ViewGroup) window.getParent()).removeView(window);
        infoWindow = window;
        infoWindowMarker = marker;
        ((ViewGroup) view).addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Takes the marker's info window off the map view, if it shows. */
    public void hideInfoWindow(Marker marker) {
        if (marker == null || marker != infoWindowMarker) return;
        ((ViewGroup) view).removeView(infoWindow);
        infoWindow = null;
        infoWindowMarker = null;
    }

    /** Puts the shown info window's bottom middle on its marker: the camera target at the view's middle, 256·2^zoom px round the world (Web Mercator). */
    void placeInfoWindow() {
        LatLng p = infoWindowMarker == null ? null : infoWindowMarker.getPosition();
        if (p == null) return;
        double world = 256 * Math.pow(2, camera.zoom);
        double x = view.getWidth() / 2.0 + (p.longitude - camera.target.longitude) / 360 * world;
        double y = view.getHeight() / 2.0 + (mercator(camera.target.latitude) - mercator(p.latitude)) * world;
        infoWindow.setTranslationX((float) (x - infoWindow.getWidth() / 2.0));
        infoWindow.setTranslationY((float) (y - infoWindow.getHeight()));
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)) / (2 * Math.PI);
    }

    public void setMinZoomLevel(float zoom) { minZoom = zoom; }
    public void setMaxZoomLevel(float zoom) { maxZoom = zoom; }
    public float getMinZoomLevel() { return minZoom; }
    public float getMaxZoomLevel() { return maxZoom; }
    /**
     * Kept but never applied by moveCamera, unlike AMap, which keeps the camera inside these
     * limits.
     */
    public void setMapStatusLimits(LatLngBounds bounds) { limits = bounds; }
    public void setMapType(int type) { mapType = type; }
    public int getMapType() { return mapType; }
    /**
     * Neither the location dot nor buildings are shown here.
     */
    public void setMyLocationEnabled(boolean enabled) { }
    public void showBuildings(boolean enabled) { }
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { onMarkerClickListener = l; }
    public void setOnCameraChangeListener(OnCameraChangeListener l) { onCameraChangeListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { onMapClickListener = l; }
    public void setOnMultiPointClickListener(OnMultiPointClickListener l) { onMultiPointClickListener = l; }

    public void setOnMapLoadedListener(OnMapLoadedListener l) {
        onMapLoadedListener = l;
        // Runs the callback soon after it is set, since no map loads here.
        if (l != null) view.post(l::onMapLoaded);
    }

    /** A tap on a marker: its listener first, then the info window as the real map does. */
    public boolean performMarkerClick(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return true;
        marker.showInfoWindow();
        return false;
    }

    public void performMapClick(LatLng latLng) {
        if (onMapClickListener != null) onMapClickListener.onMapClick(latLng);
    }

    public void getMapScreenShot(OnMapScreenShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        listener.onMapScreenShot(bitmap);
        listener.onMapScreenShot(bitmap, 0);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMultiPointClickListener {
        boolean onPointClick(MultiPointItem item);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }
}
