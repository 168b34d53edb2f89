/*
 * Carries one driver location report as a value object. Callers fill the nested Builder through
 * chained setters, then build() passes that Builder to the constructor, which copies each Builder
 * field into the outer field of the same name. The outer class has no accessors or setters in this
 * file, so after construction its fields are read only by toString. A Builder can be reused: each
 * build() takes a snapshot of its current values, except the two lists, which are shared by
 * reference.
 */
package com.didi.nav.sdk.driver;

import java.util.List;

/**
 * Instances come only from the public constructor, which takes a Builder; passing null throws
 * NullPointerException on the first field read.
 */
public class UploadDriverLocParam {
    private String os;
    private String appState;
    private String appPage;
    private int abnormalScene;
    private String imei;
    private String token;
    private String didiVersion;
    private String extraInfo;
    private long driverId;
    private int bizType;
    /**
     * The etas and edas lists hold Integer entries and stay null when their Builder setter was
     * never called, in which case toString prints null for them.
     */
    private List<Integer> etas;
    private List<Integer> edas;
    /**
     * The three timestamps are kept as raw longs; this class enforces no unit and no ordering
     * between them.
     */
    private long timeStampForThisDevice;
    private long timeStampForGetLocation;
    private long timeStampForGPS;
    private float directionAngle;
    private double latitude;
    private double longitude;
    private float velocity;
    private float accuracy;
    private String gpsSource;
    private String routeId;
    private int geoIndex;
    private int geoDistanceM;
    private String linkId;
    private String mapVersion;

    /**
     * Each assignment is independent of the others. A new field must be added to the Builder,
     * given a setter, copied here and added to toString, or it keeps its default value.
     */
    public UploadDriverLocParam(Builder builder) {
        this.os = builder.os;
        this.appState = builder.appState;
        this.abnormalScene = builder.abnormalScene;
        this.imei = builder.imei;
        this.token = builder.token;
        this.didiVersion = builder.didiVersion;
        this.extraInfo = builder.extraInfo;
        this.driverId = builder.driverId;
        this.bizType = builder.bizType;
        this.timeStampForThisDevice = builder.timeStampForThisDevice;
        this.timeStampForGetLocation = builder.timeStampForGetLocation;
        this.timeStampForGPS = builder.timeStampForGPS;
        // These two assignments keep the caller's list objects rather than copies, so adding to
        // the list passed to etas() after build() also changes what this object prints.
        this.etas = builder.etas;
        this.edas = builder.edas;
        this.directionAngle = builder.directionAngle;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.velocity = builder.velocity;
        this.accuracy = builder.accuracy;
        this.gpsSource = builder.gpsSource;
        this.routeId = builder.routeId;
        this.geoIndex = builder.geoIndex;
        this.geoDistanceM = builder.geoDistanceM;
        this.linkId = builder.linkId;
        this.mapVersion = builder.mapVersion;
    }

    @Override
    public String toString() {
        // String fields such as os, imei and routeId are wrapped in single quotes while appState
        // and linkId are not. For example, a fresh Builder built at once prints os='Android',
        // latitude=0.0, longitude=0.0 and etas=null.
        return "UploadDriverLocParam{" +
                "os='" + os + '\'' +
                ", appState=" + appState +
                ", appPage=" + appPage +
                ", abnormalScene=" + abnormalScene +
                ", imei='" + imei + '\'' +
                ", token='" + token + '\'' +
                ", didiVersion='" + didiVersion + '\'' +
                ", driverId='" + driverId + '\'' +
                ", bizType=" + bizType +
                ", etas=" + etas +
                ", edas=" + edas +
                ", timeStampForThisDevice=" + timeStampForThisDevice +
                ", timeStampForGetLocation=" + timeStampForGetLocation +
                ", timeStampForGPS=" + timeStampForGPS +
                ", directionAngle=" + directionAngle +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", velocity=" + velocity +
                ", accuracy=" + accuracy +
                ", gpsSource='" + gpsSource + '\'' +
                ", routeId='" + routeId + '\'' +
                ", geoIndex=" + geoIndex +
                ", geoDistanceM=" + geoDistanceM +
                ", linkId=" + linkId +
                ", mapVersion='" + mapVersion + '\'' +
                '}';
    }

    /**
     * No field is required and nothing is validated. Unset numbers stay 0 and unset references
     * stay null (os stays "Android"), so build() on a fresh Builder gives coordinates 0.0, 0.0.
     */
    public static class Builder {
        /**
         * This is the only Builder field that starts with a non-default value; os(null) replaces
         * it with null rather than restoring Android.
         */
        private String os = "Android";
        private String appState;
        private int abnormalScene;
        private String imei;
        private String token;
        private String didiVersion;
        private String extraInfo;
        private long driverId;
        private int bizType;
        private List<Integer> etas;
        private List<Integer> edas;
        private long timeStampForThisDevice;
        private long timeStampForGetLocation;
        private long timeStampForGPS;
        private float directionAngle;
        private double latitude;
        private double longitude;
        private float velocity;
        private float accuracy;
        private String gpsSource;
        private String routeId;
        private int geoIndex;
        private int geoDistanceM;
        private String linkId;
        private String mapVersion;

        public Builder() {
        }

        /**
         * Each setter overwrites the previous value and returns the same Builder, so
         * os("a").os("b") leaves "b".
         */
        public Builder os(String os) {
            this.os = os;
            return this;
        }

        public Builder appState(String appState) {
            this.appState = appState;
            return this;
        }

        public Builder abnormalScene(int abnormalScene) {
            this.abnormalScene = abnormalScene;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder didiVersion(String didiVersion) {
            this.didiVersion = didiVersion;
            return this;
        }

        public Builder extraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder driverId(long driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder bizType(int bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder timeStampForThisDevice(long timeStampForThisDevice) {
            this.timeStampForThisDevice = timeStampForThisDevice;
            return this;
        }

        public Builder timeStampForGetLocation(long timeStampForGetLocation) {
            this.timeStampForGetLocation = timeStampForGetLocation;
            return this;
        }

        public Builder timeStampForGPS(long timeStampForGPS) {
            this.timeStampForGPS = timeStampForGPS;
            return this;
        }

        /**
         * No copy is taken here either; the list reference passes unchanged through build() into
         * the built object.
         */
        public Builder etas(List<Integer> etas) {
            this.etas = etas;
            return this;
        }

        public Builder edas(List<Integer> edas) {
            this.edas = edas;
            return this;
        }

        public Builder directionAngle(float directionAngle) {
            this.directionAngle = directionAngle;
            return this;
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder velocity(float velocity) {
            this.velocity = velocity;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder gpsSource(String gpsSource) {
            this.gpsSource = gpsSource;
            return this;
        }

        public Builder routeId(String routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder geoIndex(int geoIndex) {
            this.geoIndex = geoIndex;
            return this;
        }

        public Builder geoDistanceM(int geoDistanceM) {
            this.geoDistanceM = geoDistanceM;
            return this;
        }

        public Builder linkId(String linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder mapVersion(String mapVersion) {
            this.mapVersion = mapVersion;
            return this;
        }

        /**
         * A new object is created on each call, so a later setter change does not reach an earlier
         * result. For example, latitude(1.5).build() followed by latitude(2.5).build() gives one
         * object with 1.5 and one with 2.5, while both share any etas list set before them.
         */
        public UploadDriverLocParam build() {
            return new UploadDriverLocParam(this);
        }
    }
}
