// Stand-in for AMap's GeocodeResult (AMap search): the answer type of a forward geocode, which the app never asks for.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
