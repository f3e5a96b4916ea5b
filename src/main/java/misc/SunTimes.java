package misc;

public class SunTimes {
    public long sunrise;
    public long sunset;
    public int state;

    public static SunTimes instance;

    /**
     * Times are epoch milliseconds for the solar day nearest timeInMillis; latitude and longitude
     * are in degrees, east positive. Both times are -1 when the Sun never crosses the twilight
     * altitude that day.
     */
    public void calculate(long timeInMillis, double latitude, double longitude) {
        // Calculate days since J2000.0, baseSunset at 12:00 noon UTC
        float daysSinceJ2000 = (timeInMillis - 946728000000L) / 86400000F;

        // Calculate solar mean anomaly
        float solarMeanAnomaly = 6.24006f + daysSinceJ2000 * 0.01720197f;

        // Add the first two terms of the equation of center to the mean anomaly
        double trueAnomaly = TrigUtils.sinScaled(2 * solarMeanAnomaly, 0.00034906598739326,
                TrigUtils.sinScaled(solarMeanAnomaly, 0.03341960161924362, solarMeanAnomaly));

        // Calculate ecliptic longitude, λ
        double eclipticLongitude = Math.sin(3 * solarMeanAnomaly) * 0.000005236000106378924
                + trueAnomaly + 1.796593063 + Math.PI;

        // Calculate meridian transit, J_transit
        double longitudeWest = -longitude / 360;
        // Rounding to a whole day picks the solar noon nearest timeInMillis; the sine terms shift
        // it for orbital eccentricity and axial tilt.
        double solarTransit = Math.sin(2 * eclipticLongitude) * -0.0069
                + TrigUtils.sinScaled(solarMeanAnomaly, 0.0053,
                        Math.round(daysSinceJ2000 - 0.0009F - longitudeWest) + 0.0009F + longitudeWest);

        // Calculate declination of the Sun, δ
        double sinEclipticLongitude = Math.sin(eclipticLongitude);
        double eclipticObliquity = 0.4092797040939331;  // Earth's axial tilt, about 23.45°
        double solarDeclination = Math.asin(sinEclipticLongitude * Math.sin(eclipticObliquity));

        // Civil twilight: the Sun is 6° below the horizon
        double sunVerticalAngleRad = -0.10471975803375244;

        // Calculate hour angle, ω
        double latRad = latitude * 0.01745329238474369;
        // Values outside -1..1 mean the Sun stays above or below the -6° altitude all day.
        double hourAngleCosine = (Math.sin(sunVerticalAngleRad) - Math.sin(latRad) * Math.sin(solarDeclination))
                / (Math.cos(latRad) * Math.cos(solarDeclination));

        if (hourAngleCosine >= 1) // Sun never rises on this location (on the specified date)
        {
            state = 1;
            sunset = sunrise = -1;
            return;
        } else if (hourAngleCosine <= -1) // Sun never sets on this location (on the specified date)
        {
            state = 0;
            sunset = sunrise = -1;
            return;
        }

        // Calculate Julian dates
        long baseSunset = 946728000000L;
        // Hour angle as a fraction of a day: 0.25 puts sunrise six hours before transit and sunset
        // six hours after.
        float hourAngle = (float) (Math.acos(hourAngleCosine) / (2 * Math.PI));

        // Calculate sunset and sunrise from meridian transit and hour angle
        sunset = baseSunset + Math.round((solarTransit + hourAngle) * 86400000);
        sunrise = baseSunset + Math.round((solarTransit - hourAngle) * 86400000);

        // 0 only when timeInMillis lies strictly between sunrise and sunset, otherwise 1.
        state = sunrise < timeInMillis && sunset > timeInMillis ? 0 : 1;
    }
}
