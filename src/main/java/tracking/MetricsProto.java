/*
 * Protobuf enum for diagnostics event types, tied to one enum descriptor in a file descriptor that
 * is parsed from a serialized string when the class loads. The enum implements ProtocolMessageEnum
 * directly, taking its number from the ordinal and each value descriptor from that descriptor by
 * ordinal. A new type therefore has to go at the end, both here and in the string. Diagnostics
 * events carry these values, and WaterfallTest waits for them by name, such as
 * EVENT_TYPE_GET_HB_TOKEN_FAILED.
 */
package tracking;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * The enum of metrics.proto (package api.v2): the type of a diagnostics event. Values are numbered
 * 0, 1, 2... in declaration order, so a value's number is its ordinal.
 */
public final class MetricsProto {
    /**
     * Built once during class initialisation with no dependencies; EventType reads its descriptor
     * at enum type index 0.
     */
    public static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{
                    "\n\rmetrics.proto\022\006api.v2*\334\010\n\011EventType\022\026\n\022EVENT_TYPE_UNKNOWN\020"
                            + "\000\022$\n EVENT_TYPE_MEDIATION_INIT_CALLED\020\001\022'\n#EVENT_TYPE_FAILED_TO_INITIALIZ"
                            + "E_SDK\020\002\022\"\n\036EVENT_TYPE_ADAPTER_INIT_CALLED\020\003\022#\n\037EVENT_TYPE_ADAPT"
                            + "ER_INIT_SUCCESS\020\004\022\"\n\036EVENT_TYPE_ADAPTER_INIT_FAILED\020\005\022%\n!EVENT_TYP"
                            + "E_FAILED_TO_FIND_ADAPTER\020\006\022\"\n\036EVENT_TYPE_GET_HB_TOKEN_FAILED\020\007\022/\n+"
                            + "EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR\020\010\022:\n6EVENT_TYPE_INSTANTIATION_SERVIC"
                            + "E_PROTO_FAILED_TO_PARSE\020\011\022*\n&EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR\020\n\022$\n"
                            + " EVENT_TYPE_WATERFALL_TOTAL_DEPTH\020\013\022%\n!EVENT_TYPE_WATERFALL_LOADED_DEPTH\020\014"
                            + "\022\"\n\036EVENT_TYPE_ADAPTER_LOAD_FAILED\020\r\022&\n\"EVENT_TYPE_REWARDED_ADUNIT_CREATE"
                            + "D\020\016\022#\n\037EVENT_TYPE_REWARDED_ADUNIT_LOAD\020\017\022%\n!EVENT_TYPE_REWARDED_ADU"
                            + "NIT_LOADED\020\020\022*\n&EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED\020\021\022#\n\037EVENT_T"
                            + "YPE_REWARDED_ADUNIT_SHOW\020\022\022*\n&EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED\020\023\022"
                            + ",\n(EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED\020\024\022*\n&EVENT_TYPE_INTERSTITIAL_ADUNIT"
                            + "_CREATED\020\025\022'\n#EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD\020\026\022)\n%EVENT_TYPE_INTE"
                            + "RSTITIAL_ADUNIT_LOADED\020\027\022.\n*EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED\020\030\022"
                            + "'\n#EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW\020\031\022.\n*EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW"
                            + "_FAILED\020\032b\006proto3"
            }, new Descriptors.FileDescriptor[0]);

    private MetricsProto() {
    }

    /**
     * Numbers run 0 to 26: EVENT_TYPE_GET_HB_TOKEN_FAILED sends 7,
     * EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR 8,
     * EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE 9, and the last,
     * EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED, 26.
     */
    public enum EventType implements ProtocolMessageEnum {
        EVENT_TYPE_UNKNOWN,
        EVENT_TYPE_MEDIATION_INIT_CALLED,
        EVENT_TYPE_FAILED_TO_INITIALIZE_SDK,
        EVENT_TYPE_ADAPTER_INIT_CALLED,
        EVENT_TYPE_ADAPTER_INIT_SUCCESS,
        EVENT_TYPE_ADAPTER_INIT_FAILED,
        EVENT_TYPE_FAILED_TO_FIND_ADAPTER,
        EVENT_TYPE_GET_HB_TOKEN_FAILED,
        EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR,
        EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE,
        EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR,
        EVENT_TYPE_WATERFALL_TOTAL_DEPTH,
        EVENT_TYPE_WATERFALL_LOADED_DEPTH,
        EVENT_TYPE_ADAPTER_LOAD_FAILED,
        /**
         * Rewarded ad unit events run 14 to 20 and interstitial ones 21 to 26; the interstitial
         * set has no user-rewarded type.
         */
        EVENT_TYPE_REWARDED_ADUNIT_CREATED,
        EVENT_TYPE_REWARDED_ADUNIT_LOAD,
        EVENT_TYPE_REWARDED_ADUNIT_LOADED,
        EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED,
        EVENT_TYPE_REWARDED_ADUNIT_SHOW,
        EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED,
        EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED,
        EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED,
        EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD,
        EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED,
        EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED,
        EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW,
        EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED;

        /**
         * The number equals the ordinal, so removing any constant would change the number sent for
         * every later event type.
         */
        @Override public int getNumber() { return ordinal(); }
        /**
         * Indexes the descriptor's values by ordinal; throws IndexOutOfBoundsException for a
         * constant the serialized descriptor lacks.
         */
        @Override public Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptorForType().getValues().get(ordinal()); }
        @Override public Descriptors.EnumDescriptor getDescriptorForType() { return fileDescriptor.getEnumTypes().get(0); }
    }
}
