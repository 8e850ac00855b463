// Stand-in for com.branodor.kmlparser, the app maker's KML library (not served here): reads a
// KML 2.2 document, from a URL (downloaded in the constructor, so call it off the main thread) or
// a file, into its placemarks (Point, LineString, Polygon) with their styles. Style icons are
// loaded too, their href taken relative to the document. A document that can't be read or parsed
// gives no placemarks.
package com.branodor.kmlparser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.branodor.kmlparser.geometries.Geometry;
import com.branodor.kmlparser.geometries.LineString;
import com.branodor.kmlparser.geometries.Point;
import com.branodor.kmlparser.geometries.Polygon;
import com.branodor.kmlparser.styles.IconStyle;
import com.branodor.kmlparser.styles.LineStyle;
import com.branodor.kmlparser.styles.Style;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class KML {
    private static final String TAG = "KML";

    private final List<Placemark> placemarks = new ArrayList<>();
    private final Map<String, Style> styles = new HashMap<>();
    private final Map<String, Bitmap> icons = new HashMap<>();
    private URL base;

    public KML(String url) {
        try {
            load(new URL(url));
        } catch (Exception e) {
            Log.w(TAG, "could not read KML " + url, e);
        }
    }

    public KML(File file) {
        try {
            load(file.toURI().toURL());
        } catch (Exception e) {
            Log.w(TAG, "could not read KML " + file, e);
        }
    }

    public List<Placemark> getPlacemarks() {
        return placemarks;
    }

    private void load(URL url) throws Exception {
        base = url;
        Document document;
        try (InputStream in = url.openStream()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().parse(in);
        }
        for (Element style : elements(document.getDocumentElement(), "Style")) {
            if (!style.getAttribute("id").isEmpty()) {
                styles.put(style.getAttribute("id"), readStyle(style));
            }
        }
        for (Element styleMap : elements(document.getDocumentElement(), "StyleMap")) {
            for (Element pair : elements(styleMap, "Pair")) {
                if ("normal".equals(text(pair, "key"))) {
                    Style normal = styles.get(styleId(text(pair, "styleUrl")));
                    if (normal != null) styles.put(styleMap.getAttribute("id"), normal);
                }
            }
        }
        for (Element placemark : elements(document.getDocumentElement(), "Placemark")) {
            Element inline = child(placemark, "Style");
            Style style = inline != null ? readStyle(inline) : styles.get(styleId(text(placemark, "styleUrl")));
            placemarks.add(new Placemark(readGeometry(placemark), style));
        }
    }

    /** The id in "#id" or "file.kml#id"; only styles of this document are found. */
    private static String styleId(String styleUrl) {
        return styleUrl == null ? null : styleUrl.substring(styleUrl.indexOf('#') + 1);
    }

    private Style readStyle(Element style) {
        IconStyle iconStyle = null;
        Element icon = child(style, "IconStyle");
        if (icon != null) {
            Element iconElement = child(icon, "Icon");
            iconStyle = new IconStyle(iconElement == null ? null : loadIcon(text(iconElement, "href")));
        }
        LineStyle lineStyle = null;
        Element line = child(style, "LineStyle");
        if (line != null) {
            String width = text(line, "width");
            lineStyle = new LineStyle(width == null ? 1f : Float.parseFloat(width));
        }
        return new Style(iconStyle, lineStyle);
    }

    private Bitmap loadIcon(String href) {
        if (href == null || href.isEmpty()) return null;
        if (icons.containsKey(href)) return icons.get(href);
        Bitmap bitmap = null;
        try (InputStream in = new URL(base, href).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.w(TAG, "could not load icon " + href, e);
        }
        icons.put(href, bitmap);
        return bitmap;
    }

    private static Geometry readGeometry(Element placemark) {
        Element point = child(placemark, "Point");
        if (point != null) {
            List<Point> coordinates = coordinates(text(point, "coordinates"));
            return coordinates.isEmpty() ? null : coordinates.get(0);
        }
        Element lineString = child(placemark, "LineString");
        if (lineString != null) {
            return new LineString(coordinates(text(lineString, "coordinates")));
        }
        Element polygon = child(placemark, "Polygon");
        if (polygon != null) {
            Element outer = child(polygon, "outerBoundaryIs");
            Element ring = outer == null ? null : child(outer, "LinearRing");
            return new Polygon(coordinates(ring == null ? null : text(ring, "coordinates")));
        }
        return null;
    }

    /** KML tuples "lon,lat[,alt]" separated by white space. */
    private static List<Point> coordinates(String text) {
        List<Point> points = new ArrayList<>();
        if (text == null) return points;
        for (String tuple : text.trim().split("\\s+")) {
            String[] parts = tuple.split(",");
            if (parts.length >= 2) {
                points.add(new Point(Double.parseDouble(parts[1]), Double.parseDouble(parts[0])));
            }
        }
        return points;
    }

    private static List<Element> elements(Element root, String localName) {
        List<Element> found = new ArrayList<>();
        NodeList nodes = root.getElementsByTagNameNS("*", localName);
        for (int i = 0; i < nodes.getLength(); i++) {
            found.add((Element) nodes.item(i));
        }
        return found;
    }

    private static Element child(Element parent, String localName) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && localName.equals(node.getLocalName())) {
                return (Element) node;
            }
        }
        return null;
    }

    private static String text(Element parent, String localName) {
        Element element = child(parent, localName);
        return element == null ? null : element.getTextContent().trim();
    }
}
