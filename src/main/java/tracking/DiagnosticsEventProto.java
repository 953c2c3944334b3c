/*
 * Defines a protobuf event message with a nested device record, an optional Timestamp and two
 * string-keyed tag maps, and the code that reads it from and writes it to the protobuf wire
 * format. A static block builds the file descriptor from embedded serialized data and three
 * dependency descriptors, and the message descriptors and reflection accessor tables below are
 * taken from it in textual order. Bytes come in through each PARSER, which runs a constructor's
 * tag loop, and go out through writeTo, whose length is taken from a memoized getSerializedSize.
 * Builders gather values through setters or merges and hand them to buildPartial, which copies
 * them into a new message and freezes the shared tag maps. String fields hold either a String or a
 * ByteString and switch lazily between the two.
 */
package tracking;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;

/**
 * Holds the descriptors and accessor tables that DiagnosticsEvent and its nested DeviceInfo share;
 * the class keeps no instance state.
 */
public final class DiagnosticsEventProto {

    /**
     * Assigned once, in the static block below. Every descriptor field declared after it reads
     * this value, which works because Java runs static initializers and static field initializers
     * in textual order.
     */
    public static Descriptors.FileDescriptor fileDescriptor;

    static {
        // The pieces are concatenated and parsed as one serialized file descriptor, so any edit
        // must keep the embedded length prefixes consistent with the bytes that follow them.
        String[] descriptorData = {
                "\n\026diagnosticEvents.proto\022\006api.v2\032\013enums.p"
                        + "roto\032\rmetrics.proto\032\037google/protobuf/tim"
                        + "estamp.proto\"\274\005\n\020DiagnosticsEvent\022\"\n\010pl"
                        + "atform\030\001 \001(\0162\020.api.v2.Platform\0228\n\013device"
                        + "_info\030\002 \001(\0132#.api.v2.DiagnosticsEvent.De"
                        + "viceInfo\022\027\n\017made_with_unity\030\003 \001(\010\022\023\n\013sdk"
                        + "_version\030\004 \001(\t\022\016\n\006app_id\030\005 \001(\t\022\n\n\002id\030\006 "
                        + "\001(\t\022\022\n\nad_unit_id\030\007 \001(\t\022%\n\nevent_type\030\010 "
                        + "\001(\0162\021.api.v2.EventType\022-\n\ttimestamp\030\t \001("
                        + "\0132\032.google.protobuf.Timestamp\022=\n\013string_"
                        + "tags\030\n \003(\0132(.api.v2.DiagnosticsEvent.Str"
                        + "ingTagsEntry\0227\n\010int_tags\030\013 \003(\0132%.api.v2."
                        + "DiagnosticsEvent.IntTagsEntry\022*\n\"configu"
                        + "ration_response_instance_id\030\014 \001(\t\022\022\n\nsess"
                        + "ion_id\030\r \001(\t\0321\n\017StringTagsEntry\022\013\n\003key\030\001"
                        + " \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\032.\n\014IntTagsEntry\022"
                        + "\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\r:\0028\001\032{\n\nDevi"
                        + "ceInfo\022\014\n\004make\030\001 \001(\t\022\r\n\005model\030\002 \001(\t\022\021\n\ta"
                        + "pi_level\030\003 \001(\t\022\022\n\nos_version\030\004 \001(\t\022)\n\014ne"
                        + "twork_type\030\005 \001(\0162\023.api.v2.NetworkTypeB0\n"
                        + "\'com.unity3d.mediation.tracking.v2.proto\242"
                        + "\002\004UMTSb\006proto3"
        };

        // The dependency array supplies the descriptors that this file refers to. Reading them
        // here initializes those classes first, so their descriptors exist before this one is
        // linked against them.
        fileDescriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        EnumsProto.fileDescriptor,
                        MetricsProto.fileDescriptor,
                        TimestampProto.getDescriptor(),
                });
    }

    /**
     * Runs after the static block above. It takes the first message type in the file, which every
     * DiagnosticsEvent method and builder uses as its type descriptor.
     */
    public static final Descriptors.Descriptor descriptor = fileDescriptor.getMessageTypes().get(0);

    /**
     * Assigned in the second static block, because a FieldAccessorTable needs the descriptor,
     * which only exists once the field initializer above has run.
     */
    public static final GeneratedMessageV3.FieldAccessorTable eventFieldAccessorTable;
    /**
     * Nested type 0 is the map-entry type behind StringTagsEntryDefaults. Indexes 0, 1 and 2 must
     * follow the nested-type order inside the serialized descriptor, or each default entry would
     * be built on the wrong type.
     */
    public static final Descriptors.Descriptor stringTagsEntryDescriptor = descriptor.getNestedTypes().get(0);

    /**
     * Nested type 1 backs IntTagsEntryDefaults, whose entries carry a string key and a uint32
     * value.
     */
    public static final Descriptors.Descriptor intTagsEntryDescriptor = descriptor.getNestedTypes().get(1);

    /**
     * Nested type 2 is the DeviceInfo message. DeviceInfo's hashCode, its builder's descriptor
     * lookup and the second accessor table all use it.
     */
    public static final Descriptors.Descriptor deviceInfoDescriptor = descriptor.getNestedTypes().get(2);

    public static final GeneratedMessageV3.FieldAccessorTable deviceInfoFieldAccessorTable;

    static {
        // Lists one camel-case name per field in field-number order, from Platform for field 1 to
        // SessionId for field 13. ensureFieldAccessorsInitialized later resolves each name to
        // accessor methods on the message and builder classes by reflection.
        eventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                descriptor,
                new String[]{
                        "Platform", "DeviceInfo", "MadeWithUnity",
                        "SdkVersion", "AppId", "Id", "AdUnitId", "EventType", "Timestamp", "StringTags", "IntTags", "ConfigurationResponseInstanceId", "SessionId"
                }
        );
        // Five names for DeviceInfo fields 1 to 5, in the same field-number order as the nested
        // descriptor.
        deviceInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                deviceInfoDescriptor,
                new String[]{"Make", "Model", "ApiLevel", "OsVersion", "NetworkType"}
        );
        Descriptors.FileDescriptor enumsDescriptor = EnumsProto.fileDescriptor;
        Descriptors.FileDescriptor metricsDescriptor = MetricsProto.fileDescriptor;
        TimestampProto.getDescriptor();
    }

    /**
     * Shared read interface for the event message and its builder. It adds nothing to
     * MessageOrBuilder.
     */
    public interface DiagnosticsEventOrBuilder extends MessageOrBuilder {
    }

    /**
     * An immutable-by-convention event record with thirteen fields. It is built through
     * DiagnosticsEventBuilder or parsed through PARSER, and serialized with writeTo. Strings and
     * enums follow proto3 rules: a value equal to its default ("" or 0) is never written. The two
     * message fields are null when absent.
     */
    public static final class DiagnosticsEvent extends GeneratedMessageV3 implements DiagnosticsEventOrBuilder {

        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means checked and true. The message
         * has no required fields, so the first check stores 1.
         */
        public byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial, which fills every field directly afterwards. super(builder) takes
         * the builder's unknown fields.
         */
        public DiagnosticsEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets proto3 defaults: enum numbers 0 and empty strings. deviceInfo, timestamp and both
         * maps stay null and the boolean stays false by Java defaults. Both DEFAULT_INSTANCE and
         * the parsing constructor start from this state.
         */
        public DiagnosticsEvent() {
            platform = 0;
            sdkVersion_ = "";
            appId_ = "";
            id_ = "";
            adUnitId_ = "";
            eventType = 0;
            configurationResponseInstanceId_ = "";
            sessionId_ = "";
        }

        /**
         * Reflection factory used by GeneratedMessageV3. It returns a new empty message each time,
         * never DEFAULT_INSTANCE.
         */
        @SuppressWarnings("unused")
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DiagnosticsEvent();
        }

        /**
         * Returns the fields the parser did not recognize. writeTo writes them back, and equals
         * and hashCode include them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Parses one message from the stream. It reads tags until end of input and dispatches each
         * on its tag, which equals field number shifted left 3 bits, OR the wire type. For a
         * repeated scalar the last value wins, a repeated message field is merged, and map entries
         * accumulate. On any failure, the partly filled message travels with the thrown exception.
         */
        public DiagnosticsEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            // A null registry is rejected before any byte is read, so this precondition failure
            // consumes no input.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0x1 records that the string map was created during this parse and bit 0x2 the
            // int map. Each map is therefore created once, on its first entry, and later entries
            // add to it.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input. Any other value is a field number and
                    // wire type packed as number << 3 | type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is 1 << 3 | 0, field 1 as a varint. The raw number is stored, so a
                        // value with no matching Platform constant is still kept and written back.
                        case 8: {
                            int rawValue = input.readEnum();
                            platform = rawValue;
                            break;
                        }
                        // Tag 18 is 2 << 3 | 2, field 2 length-delimited. If field 2 appears
                        // again, the new message is merged into the earlier one instead of
                        // replacing it: strings that are empty in the second occurrence keep their
                        // first values.
                        case 18: {
                            DeviceInfo.DeviceInfoBuilder subBuilder = null;
                            if (deviceInfo != null) {
                                subBuilder = deviceInfo.toBuilder();
                            }
                            deviceInfo = input.readMessage(DeviceInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeDeviceInfo(deviceInfo);
                                deviceInfo = subBuilder.buildPartial();
                            }
                            break;
                        }
                        // Tag 24 is 3 << 3 | 0, field 3 as a varint read as a boolean.
                        case 24: {
                            madeWithUnity_ = input.readBool();
                            break;
                        }
                        // Tag 34 is 4 << 3 | 2. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on malformed UTF-8, and a later
                        // occurrence of the same field overwrites this value.
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            sdkVersion_ = s;
                            break;
                        }
                        // Tag 42 is 5 << 3 | 2. Like the other string fields, it is stored as a
                        // decoded String, so the getters need no conversion after parsing.
                        case 42: {
                            String s = input.readStringRequireUtf8();
                            appId_ = s;
                            break;
                        }
                        // Tag 50 is 6 << 3 | 2, field 6.
                        case 50: {
                            String s = input.readStringRequireUtf8();
                            id_ = s;
                            break;
                        }
                        // Tag 58 is 7 << 3 | 2, field 7.
                        case 58: {
                            String s = input.readStringRequireUtf8();
                            adUnitId_ = s;
                            break;
                        }
                        // Tag 64 is 8 << 3 | 0. As with field 1, the raw enum number is kept
                        // whether or not EventType defines it.
                        case 64: {
                            int rawValue = input.readEnum();
                            eventType = rawValue;
                            break;
                        }
                        // Tag 74 is 9 << 3 | 2. It follows the same merge-on-repeat rule as field
                        // 2, using Timestamp's own builder.
                        case 74: {
                            Timestamp.Builder subBuilder = null;
                            if (timestamp != null) {
                                subBuilder = timestamp.toBuilder();
                            }
                            timestamp = input.readMessage(Timestamp.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(timestamp);
                                timestamp = subBuilder.buildPartial();
                            }
                            break;
                        }
                        // Tag 82 is 10 << 3 | 2. Each map pair arrives as its own length-delimited
                        // entry message with key as field 1 and value as field 2.
                        case 82: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                stringTags_ = MapField.newMapField(
                                        StringTagsEntryDefaults.defaultEntry
                                );
                                mutable_bitField0_ |= 0x00000001;
                            }
                            MapEntry<String, String> stringTagsEntry =
                                    input.readMessage(
                                            StringTagsEntryDefaults.defaultEntry.getParserForType(), extensionRegistry
                                    );
                            // put means a duplicate key keeps the last value read. Entries
                            // ("a","x") then ("a","y") leave "a" mapped to "y".
                            stringTags_.getMutableMap().put(stringTagsEntry.getKey(), stringTagsEntry.getValue());
                            break;
                        }
                        // Tag 90 is 11 << 3 | 2. Values are read as uint32 into a Java Integer, so
                        // a value above 2147483647 reads back as a negative int.
                        case 90: {
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                intTags_ = MapField.newMapField(
                                        IntTagsEntryDefaults.defaultEntry
                                );
                                mutable_bitField0_ |= 0x00000002;
                            }
                            MapEntry<String, Integer> intTagsEntry =
                                    input.readMessage(
                                            IntTagsEntryDefaults.defaultEntry.getParserForType(), extensionRegistry
                                    );
                            intTags_.getMutableMap().put(intTagsEntry.getKey(), intTagsEntry.getValue());
                            break;
                        }
                        // Tag 98 is 12 << 3 | 2, field 12.
                        case 98: {
                            String s = input.readStringRequireUtf8();
                            configurationResponseInstanceId_ = s;
                            break;
                        }
                        // Tag 106 is 13 << 3 | 2, field 13, the last known field.
                        case 106: {
                            String s = input.readStringRequireUtf8();
                            sessionId_ = s;
                            break;
                        }
                        // Any other tag is copied into unknownFields. parseUnknownField returns
                        // false on an end-group tag, which ends the loop the same way tag 0 does.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-built message lets a builder's mergeFrom still merge the
                // fields read before the error.
                throw sneakyThrow(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Plain I/O errors are wrapped, so callers catch one exception type that carries
                // the same partial message.
                throw sneakyThrow(new InvalidProtocolBufferException(e).setUnfinishedMessage(this));
            } finally {
                // Runs on success and on failure, so a partial message handed out with an
                // exception has its unknown fields built, not null.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so a checked exception passes through
            // constructors that declare none. The RuntimeException return type only lets callers
            // write throw in front of the call.
            throw (T) thrown;
        }

        /**
         * Reflection lookup of map fields by number: 10 is the string map and 11 the int map. Any
         * other number is a caller error and throws.
         */
        @Override
        public MapField internalGetMapField(int number) {
            switch (number) {
                case 10:
                    return internalGetStringTags();
                case 11:
                    return internalGetIntTags();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number
                    );
            }
        }

        /**
         * Binds the accessor table to this class and its builder on first use; later calls return
         * the already bound table.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DiagnosticsEventProto.eventFieldAccessorTable.ensureFieldAccessorsInitialized(
                    DiagnosticsEvent.class, DiagnosticsEventBuilder.class
            );
        }

        /**
         * Shared empty message. toBuilder and mergeDiagnosticsEvent compare against it by identity
         * to skip work. Its constructor does not touch PARSER, so its position before PARSER is
         * harmless.
         */
        public static final DiagnosticsEvent DEFAULT_INSTANCE = new DiagnosticsEvent();
        /**
         * Every parse of this type goes through the stream constructor. parsePartialFrom performs
         * no isInitialized check; AbstractParser's parseFrom methods add that after calling it.
         */
        public static final Parser<DiagnosticsEvent> PARSER =
                new AbstractParser<DiagnosticsEvent>() {
                    @Override
                    public DiagnosticsEvent parsePartialFrom(
                            CodedInputStream input, ExtensionRegistryLite extensionRegistry
                    ) {
                        return new DiagnosticsEvent(input, extensionRegistry);
                    }
                };

        /**
         * Shared read interface for DeviceInfo and its builder; it adds nothing to
         * MessageOrBuilder.
         */
        public interface DeviceInfoOrBuilder extends MessageOrBuilder {
        }

        /**
         * Nested record with four string fields, numbered 1 to 4, and an enum field 5. It uses the
         * same patterns as the outer message: proto3 defaults are skipped on write, strings switch
         * between String and ByteString, and size and hash are memoized.
         */
        public static final class DeviceInfo extends GeneratedMessageV3 implements DeviceInfoOrBuilder {

            /**
             * Same cache as the outer message: -1 not checked, 1 true.
             */
            public byte memoizedIsInitialized = -1;

            /**
             * Used by DeviceInfoBuilder.buildPartial, which assigns every field after this call.
             */
            public DeviceInfo(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Empty strings and enum number 0, the state both DEFAULT_INSTANCE and the parsing
             * constructor start from.
             */
            public DeviceInfo() {
                make_ = "";
                model_ = "";
                apiLevel_ = "";
                osVersion_ = "";
                networkType = 0;
            }

            @SuppressWarnings("unused")
            @Override
            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new DeviceInfo();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            /**
             * Reads DeviceInfo fields until end of input. Tags 10, 18, 26 and 34 are n << 3 | 2
             * for string fields 1 to 4, and tag 40 is 5 << 3 | 0 for the enum. A repeated field
             * keeps its last value.
             */
            public DeviceInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is 1 << 3 | 2. Malformed UTF-8 fails the whole parse through
                            // the catch below.
                            case 10: {
                                String s = input.readStringRequireUtf8();
                                make_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();
                                model_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();
                                apiLevel_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();
                                osVersion_ = s;
                                break;
                            }
                            // Tag 40 is 5 << 3 | 0. The raw number is stored even if NetworkType
                            // defines no constant for it.
                            case 40: {
                                int rawValue = input.readEnum();
                                networkType = rawValue;
                                break;
                            }
                            // Unrecognized tags are kept in unknownFields, and an end-group tag
                            // stops the loop.
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial DeviceInfo goes with the exception, so
                    // DeviceInfoBuilder.mergeFrom can merge what was read.
                    throw sneakyThrow(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw sneakyThrow(new InvalidProtocolBufferException(e).setUnfinishedMessage(this));
                } finally {
                    // Runs on both outcomes, so the unknown field set is always built before the
                    // object escapes.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Same erasure-based rethrow as in the outer message, used by this class's parsing
                // constructor.
                throw (T) thrown;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DiagnosticsEventProto.deviceInfoFieldAccessorTable.ensureFieldAccessorsInitialized(
                        DeviceInfo.class, DeviceInfoBuilder.class
                );
            }

            /**
             * Static parser accessor. The outer parsing constructor passes it to readMessage for
             * field 2.
             */
            public static Parser<DeviceInfo> parser() {
                return PARSER;
            }

            /**
             * Final and assigned in the static block below.
             */
            public static final DeviceInfo DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new DeviceInfo();
            }

            /**
             * Each parse creates a new DeviceInfo through the stream constructor.
             */
            public static final Parser<DeviceInfo> PARSER =
                    new AbstractParser<DeviceInfo>() {
                        @Override
                        public DeviceInfo parsePartialFrom(
                                CodedInputStream input, ExtensionRegistryLite extensionRegistry
                        ) {
                            return new DeviceInfo(input, extensionRegistry);
                        }
                    };

            /**
             * Holds a String after parsing or setting and a ByteString after writeTo or
             * getSerializedSize. The getter and the writers convert between the two and store the
             * result back, so each conversion happens once.
             */
            public volatile Object make_;

            /**
             * A String is returned as is. A ByteString is decoded as UTF-8 and stored back so
             * later calls skip decoding. volatile makes the stored value visible to other threads;
             * two threads may both decode, and both then store equal strings.
             */
            public String getMake() {
                Object ref = make_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    make_ = s;
                    return s;
                }
            }

            /**
             * Same String-or-ByteString rule as make_, for field 2.
             */
            public volatile Object model_;

            public String getModel() {
                Object ref = model_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    model_ = s;
                    return s;
                }
            }

            /**
             * Same String-or-ByteString rule, for field 3.
             */
            public volatile Object apiLevel_;

            public String getApiLevel() {
                Object ref = apiLevel_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    apiLevel_ = s;
                    return s;
                }
            }

            /**
             * Same String-or-ByteString rule, for field 4.
             */
            public volatile Object osVersion_;

            public String getOsVersion() {
                Object ref = osVersion_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    osVersion_ = s;
                    return s;
                }
            }

            /**
             * Raw enum number for field 5. It is written only when it differs from
             * NETWORK_TYPE_UNKNOWN's number.
             */
            public int networkType;

            /**
             * No field is required, so the first call finds -1, stores 1 and returns true.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes fields 1 to 5 in number order and then the unknown fields. Each String is
             * encoded to a ByteString once and stored back, so a later getSerializedSize or
             * writeTo reuses the bytes. Empty strings are skipped as proto3 defaults.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                ByteString make_unwrap;
                if (make_ instanceof String) {
                    make_unwrap = ByteString.copyFromUtf8((String) make_);
                    make_ = make_unwrap;
                } else {
                    make_unwrap = (ByteString) make_;
                }
                // make_ now holds the ByteString computed above, so writeString writes those bytes
                // without encoding again.
                if (!make_unwrap.isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, make_);
                }

                ByteString model_unwrap;
                if (model_ instanceof String) {
                    model_unwrap = ByteString.copyFromUtf8((String) model_);
                    model_ = model_unwrap;
                } else {
                    model_unwrap = (ByteString) model_;
                }
                if (!model_unwrap.isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, model_);
                }

                ByteString apiLevel_unwrap;
                if (apiLevel_ instanceof String) {
                    apiLevel_unwrap = ByteString.copyFromUtf8((String) apiLevel_);
                    apiLevel_ = apiLevel_unwrap;
                } else {
                    apiLevel_unwrap = (ByteString) apiLevel_;
                }
                if (!apiLevel_unwrap.isEmpty()) {
                    GeneratedMessageV3.writeString(output, 3, apiLevel_);
                }

                ByteString osVersion_unwrap;
                if (osVersion_ instanceof String) {
                    osVersion_unwrap = ByteString.copyFromUtf8((String) osVersion_);
                    osVersion_ = osVersion_unwrap;
                } else {
                    osVersion_unwrap = (ByteString) osVersion_;
                }
                if (!osVersion_unwrap.isEmpty()) {
                    GeneratedMessageV3.writeString(output, 4, osVersion_);
                }
                // The default enum value is left out of the output, matching the skip in
                // getSerializedSize.
                if (networkType != EnumsProto.NetworkType.NETWORK_TYPE_UNKNOWN.getNumber()) {
                    output.writeEnum(5, networkType);
                }
                // Unknown fields are written last, so bytes the parser did not recognize survive a
                // read and write round trip.
                unknownFields.writeTo(output);
            }

            /**
             * Must skip exactly the fields writeTo skips, because a parent message writes this
             * number as the length prefix in front of the bytes writeTo produces. A -1 in
             * memoizedSize means not yet computed.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                ByteString make_unwrap;
                if (make_ instanceof String) {
                    make_unwrap = ByteString.copyFromUtf8((String) make_);
                    make_ = make_unwrap;
                } else {
                    make_unwrap = (ByteString) make_;
                }
                if (!make_unwrap.isEmpty()) {
                    // For make "abc" this adds 5 bytes: 1 tag byte, 1 length byte and 3 bytes of
                    // UTF-8.
                    size += GeneratedMessageV3.computeStringSize(1, make_);
                }

                ByteString model_unwrap;
                if (model_ instanceof String) {
                    model_unwrap = ByteString.copyFromUtf8((String) model_);
                    model_ = model_unwrap;
                } else {
                    model_unwrap = (ByteString) model_;
                }
                if (!model_unwrap.isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, model_);
                }

                ByteString apiLevel_unwrap;
                if (apiLevel_ instanceof String) {
                    apiLevel_unwrap = ByteString.copyFromUtf8((String) apiLevel_);
                    apiLevel_ = apiLevel_unwrap;
                } else {
                    apiLevel_unwrap = (ByteString) apiLevel_;
                }
                if (!apiLevel_unwrap.isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, apiLevel_);
                }

                ByteString osVersion_unwrap;
                if (osVersion_ instanceof String) {
                    osVersion_unwrap = ByteString.copyFromUtf8((String) osVersion_);
                    osVersion_ = osVersion_unwrap;
                } else {
                    osVersion_unwrap = (ByteString) osVersion_;
                }
                if (!osVersion_unwrap.isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, osVersion_);
                }

                if (networkType != EnumsProto.NetworkType.NETWORK_TYPE_UNKNOWN.getNumber()) {
                    // An enum number from 0 to 127 costs 2 bytes here: tag 40 plus a one-byte
                    // varint.
                    size += CodedOutputStream.computeEnumSize(5, networkType);
                }
                size += unknownFields.getSerializedSize();
                // The cached size assumes the fields no longer change; a later change to a public
                // field would leave it stale.
                memoizedSize = size;
                return size;
            }

            /**
             * Strings are compared through their getters, so a String and a ByteString holding the
             * same text compare equal. Objects of other types fall back to super.equals.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof DeviceInfo)) {
                    return super.equals(obj);
                }
                DeviceInfo other = (DeviceInfo) obj;

                if (!getMake().equals(other.getMake())) return false;
                if (!getModel().equals(other.getModel())) return false;
                if (!getApiLevel().equals(other.getApiLevel())) return false;
                if (!getOsVersion().equals(other.getOsVersion())) return false;
                if (networkType != other.networkType) return false;

                // Unknown fields count, so two records that differ only in unrecognized data are
                // not equal.
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            /**
             * Starts from 41, mixes in the descriptor, then for each field adds 37 times the hash
             * plus the field number and 53 times the hash plus the value's hash. The result is
             * cached in memoizedHashCode, where 0 means not computed; a hash that really is 0 is
             * therefore recomputed on each call.
             */
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + DiagnosticsEventProto.deviceInfoDescriptor.hashCode();
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getMake().hashCode();
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getModel().hashCode();
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getApiLevel().hashCode();
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getOsVersion().hashCode();
                hash = (37 * hash) + 5;
                hash = (53 * hash) + networkType;
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * DEFAULT_INSTANCE.toBuilder() takes the fast path and returns an empty builder.
             */
            @Override
            public Message.Builder newBuilderForType() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * The default instance gets a fresh builder without a merge. Any other instance is
             * copied in through mergeDeviceInfo, which carries over only non-default fields; for
             * the source, that is all its data.
             */
            @Override
            public DeviceInfoBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new DeviceInfoBuilder()
                        : new DeviceInfoBuilder().mergeDeviceInfo(this);
            }

            /**
             * The parent is notified of changes, so an enclosing builder's cached state is
             * invalidated when this one changes.
             */
            @Override
            public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new DeviceInfoBuilder(parent);
            }

            @Override
            public Parser<DeviceInfo> getParserForType() {
                return PARSER;
            }


            @Override
            public Message getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Mutable collector for DeviceInfo values. Its fields mirror the message's and
             * buildPartial copies them over one to one.
             */
            public static final class DeviceInfoBuilder extends
                    GeneratedMessageV3.Builder<DeviceInfoBuilder> implements DeviceInfoOrBuilder {

                @Override
                public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return DiagnosticsEventProto.deviceInfoFieldAccessorTable.ensureFieldAccessorsInitialized(
                            DeviceInfo.class,
                            DeviceInfoBuilder.class
                    );
                }

                /**
                 * Creates a builder with no parent.
                 */
                public DeviceInfoBuilder() {
                    maybeForceBuilderInitialization();
                }

                /**
                 * The parent passed to super receives onChanged notifications from this builder.
                 */
                public DeviceInfoBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                public final void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                /**
                 * super.clear drops the unknown fields; the lines after it restore every field to
                 * its proto3 default.
                 */
                @Override
                public DeviceInfoBuilder clear() {
                    super.clear();
                    make_ = "";
                    model_ = "";
                    apiLevel_ = "";
                    osVersion_ = "";
                    networkType = 0;
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return DiagnosticsEventProto.deviceInfoDescriptor;
                }

                @Override
                public Message getDefaultInstanceForType() {
                    return DeviceInfo.DEFAULT_INSTANCE;
                }

                /**
                 * Throws only if isInitialized on the result reports false, and DeviceInfo
                 * declares no required fields.
                 */
                @Override
                public DeviceInfo build() {
                    DeviceInfo result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }

                    return result;
                }

                /**
                 * Copies field references, including whichever String or ByteString form each
                 * string holds. onBuilt then tells the parent, if any, that a message was
                 * produced.
                 */
                @Override
                public DeviceInfo buildPartial() {
                    DeviceInfo result = new DeviceInfo(this);
                    result.make_ = make_;
                    result.model_ = model_;
                    result.apiLevel_ = apiLevel_;
                    result.osVersion_ = osVersion_;
                    result.networkType = networkType;
                    onBuilt();
                    return result;
                }

                /**
                 * Each of these overrides calls the superclass and only narrows the return type,
                 * so calls can be chained on DeviceInfoBuilder.
                 */
                @Override
                public DeviceInfoBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public DeviceInfoBuilder clearField(Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                @Override
                public DeviceInfoBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public DeviceInfoBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                @Override
                public DeviceInfoBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                @Override
                public DeviceInfoBuilder clone() {
                    return super.clone();
                }

                /**
                 * A DeviceInfo is merged field by field. Any other Message goes through the
                 * descriptor-based merge in the superclass.
                 */
                @Override
                public DeviceInfoBuilder mergeFrom(Message other) {
                    if (other instanceof DeviceInfo) {
                        return mergeDeviceInfo((DeviceInfo) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Copies only non-empty strings and a non-zero network type, so a merge can set
                 * fields but never clear them. For example, a builder holding make "A" merged with
                 * a record whose make is "" keeps "A". Unknown fields are appended.
                 */
                public DeviceInfoBuilder mergeDeviceInfo(DeviceInfo other) {
                    if (other == DeviceInfo.DEFAULT_INSTANCE) return this;
                    if (!other.getMake().isEmpty()) {
                        // The getMake call above has already decoded other.make_ to a String if it
                        // was a ByteString, so this copies the decoded value.
                        make_ = other.make_;
                        onChanged();
                    }
                    if (!other.getModel().isEmpty()) {
                        model_ = other.model_;
                        onChanged();
                    }
                    if (!other.getApiLevel().isEmpty()) {
                        apiLevel_ = other.apiLevel_;
                        onChanged();
                    }
                    if (!other.getOsVersion().isEmpty()) {
                        osVersion_ = other.osVersion_;
                        onChanged();
                    }
                    if (other.networkType != 0) {
                        networkType = other.networkType;
                        onChanged();
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * The builder has no required fields to check, so it reports true.
                 */
                @Override
                public final boolean isInitialized() {
                    return true;
                }

                // Merge the content
                @Override
                public DeviceInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // Whatever was parsed before a failure is merged in the finally block, and
                    // only then is the error rethrown. unwrapIOException returns the wrapped
                    // IOException when there is one, so callers see the original I/O error type.
                    DeviceInfo parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (DeviceInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeDeviceInfo(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Starts empty and holds a String once set. Merges can also copy in the String or
                 * ByteString form that another record holds.
                 */
                public Object make_ = "";

                /**
                 * A null value throws. An empty string is accepted but is not written on
                 * serialization.
                 */
                public DeviceInfoBuilder setMake(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    make_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Builder copy of field 2; it follows the same rules as make_.
                 */
                public Object model_ = "";

                public DeviceInfoBuilder setModel(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    model_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Builder copy of field 3.
                 */
                public Object apiLevel_ = "";

                public DeviceInfoBuilder setApiLevel(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    apiLevel_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Builder copy of field 4.
                 */
                public Object osVersion_ = "";

                public DeviceInfoBuilder setOsVersion(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    osVersion_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Raw enum number, 0 by default, copied straight into the built DeviceInfo.
                 */
                public int networkType = 0;

                /**
                 * Stores the constant's number rather than the constant, so the built record and
                 * the wire format share one representation.
                 */
                public DeviceInfoBuilder setNetworkType(EnumsProto.NetworkType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    networkType = value.getNumber();
                    onChanged();
                    return this;
                }

                /**
                 * Both overrides only narrow the return type for chaining.
                 */
                @Override
                public DeviceInfoBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public DeviceInfoBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
            }
        }

        /**
         * Raw enum number for field 1, written only when it differs from PLATFORM_UNKNOWN's
         * number.
         */
        public int platform;

        /**
         * null means field 2 is absent. A present but empty DeviceInfo is different: it is still
         * written, as tag 18 plus a zero length.
         */
        public DeviceInfo deviceInfo;

        public boolean hasDeviceInfo() {
            return deviceInfo != null;
        }

        /**
         * Never returns null: an absent record reads as DeviceInfo.DEFAULT_INSTANCE, so callers
         * must use hasDeviceInfo to tell absent from empty.
         */
        public DeviceInfo getDeviceInfo() {
            return deviceInfo == null ? DeviceInfo.DEFAULT_INSTANCE : deviceInfo;
        }

        /**
         * Field 3. true is written, and false is the proto3 default and is skipped.
         */
        public boolean madeWithUnity_;

        /**
         * Same cache as DeviceInfo: the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in number order, 1 to 9, then the maps as 10 and 11, then 12 and 13, and
         * finally the unknown fields. Defaults are skipped and the message fields are written only
         * when present. As in DeviceInfo, each string is encoded once and cached as a ByteString.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (platform != EnumsProto.Platform.PLATFORM_UNKNOWN.getNumber()) {
                output.writeEnum(1, platform);
            }
            // Presence, not content, decides: a non-null DeviceInfo is written even if all its
            // fields are empty.
            if (deviceInfo != null) {
                output.writeMessage(2, getDeviceInfo());
            }
            if (madeWithUnity_ != false) {
                output.writeBool(3, madeWithUnity_);
            }

            // The encode-and-store-back step makes the later getSerializedSize and writeTo calls
            // reuse these bytes instead of encoding again.
            ByteString sdkVersion_unwrap;
            if (sdkVersion_ instanceof String) {
                sdkVersion_unwrap = ByteString.copyFromUtf8((String) sdkVersion_);
                sdkVersion_ = sdkVersion_unwrap;
            } else {
                sdkVersion_unwrap = (ByteString) sdkVersion_;
            }
            if (!sdkVersion_unwrap.isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, sdkVersion_);
            }

            ByteString appId_unwrap;
            if (appId_ instanceof String) {
                appId_unwrap = ByteString.copyFromUtf8((String) appId_);
                appId_ = appId_unwrap;
            } else {
                appId_unwrap = (ByteString) appId_;
            }
            if (!appId_unwrap.isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, appId_);
            }

            ByteString id_unwrap;
            if (id_ instanceof String) {
                id_unwrap = ByteString.copyFromUtf8((String) id_);
                id_ = id_unwrap;
            } else {
                id_unwrap = (ByteString) id_;
            }
            if (!id_unwrap.isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, id_);
            }

            ByteString adUnitId_unwrap;
            if (adUnitId_ instanceof String) {
                adUnitId_unwrap = ByteString.copyFromUtf8((String) adUnitId_);
                adUnitId_ = adUnitId_unwrap;
            } else {
                adUnitId_unwrap = (ByteString) adUnitId_;
            }
            if (!adUnitId_unwrap.isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, adUnitId_);
            }
            // A raw number not defined by EventType is still written here, so unknown enum values
            // round-trip.
            if (eventType != MetricsProto.EventType.EVENT_TYPE_UNKNOWN.getNumber()) {
                output.writeEnum(8, eventType);
            }
            // Written through getTimestamp, which cannot be null here because the check above
            // guarantees presence.
            if (timestamp != null) {
                output.writeMessage(9, getTimestamp());
            }
            // Writes one length-delimited entry message with tag 82 per map pair. An empty or
            // absent map writes nothing.
            GeneratedMessageV3.serializeStringMapTo(
                    output,
                    internalGetStringTags(),
                    StringTagsEntryDefaults.defaultEntry,
                    10
            );
            // Same layout for field 11, tag 90 per pair. The entry's value is encoded as a uint32
            // varint according to IntTagsEntryDefaults.
            GeneratedMessageV3.serializeStringMapTo(
                    output,
                    internalGetIntTags(),
                    IntTagsEntryDefaults.defaultEntry,
                    11
            );

            ByteString configurationResponseInstanceId_unwrap;
            if (configurationResponseInstanceId_ instanceof String) {
                configurationResponseInstanceId_unwrap = ByteString.copyFromUtf8((String) configurationResponseInstanceId_);
                configurationResponseInstanceId_ = configurationResponseInstanceId_unwrap;
            } else {
                configurationResponseInstanceId_unwrap = (ByteString) configurationResponseInstanceId_;
            }
            if (!configurationResponseInstanceId_unwrap.isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, configurationResponseInstanceId_);
            }

            ByteString sessionId_unwrap;
            if (sessionId_ instanceof String) {
                sessionId_unwrap = ByteString.copyFromUtf8((String) sessionId_);
                sessionId_ = sessionId_unwrap;
            } else {
                sessionId_unwrap = (ByteString) sessionId_;
            }
            if (!sessionId_unwrap.isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, sessionId_);
            }
            // Appended last, so unrecognized data round-trips.
            unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo field by field. A mismatch would make the length prefix that a parent
         * writes disagree with the bytes that follow it. A -1 in memoizedSize means not yet
         * computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (platform != EnumsProto.Platform.PLATFORM_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, platform);
            }
            if (deviceInfo != null) {
                // Tag byte, length varint and inner size. An empty DeviceInfo costs 2 bytes: tag
                // 18 and length 0.
                size += CodedOutputStream
                        .computeMessageSize(2, getDeviceInfo());
            }
            if (madeWithUnity_ != false) {
                // A true value costs 2 bytes: tag 24 and one varint byte.
                size += CodedOutputStream
                        .computeBoolSize(3, madeWithUnity_);
            }

            ByteString sdkVersion_unwrap;
            if (sdkVersion_ instanceof String) {
                sdkVersion_unwrap = ByteString.copyFromUtf8((String) sdkVersion_);
                sdkVersion_ = sdkVersion_unwrap;
            } else {
                sdkVersion_unwrap = (ByteString) sdkVersion_;
            }
            if (!sdkVersion_unwrap.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, sdkVersion_);
            }

            ByteString appId_unwrap;
            if (appId_ instanceof String) {
                appId_unwrap = ByteString.copyFromUtf8((String) appId_);
                appId_ = appId_unwrap;
            } else {
                appId_unwrap = (ByteString) appId_;
            }
            if (!appId_unwrap.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, appId_);
            }

            ByteString id_unwrap;
            if (id_ instanceof String) {
                id_unwrap = ByteString.copyFromUtf8((String) id_);
                id_ = id_unwrap;
            } else {
                id_unwrap = (ByteString) id_;
            }
            if (!id_unwrap.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, id_);
            }

            ByteString adUnitId_unwrap;
            if (adUnitId_ instanceof String) {
                adUnitId_unwrap = ByteString.copyFromUtf8((String) adUnitId_);
                adUnitId_ = adUnitId_unwrap;
            } else {
                adUnitId_unwrap = (ByteString) adUnitId_;
            }
            if (!adUnitId_unwrap.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, adUnitId_);
            }
            if (eventType != MetricsProto.EventType.EVENT_TYPE_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(8, eventType);
            }
            if (timestamp != null) {
                size += CodedOutputStream.computeMessageSize(9, getTimestamp());
            }
            // Builds a throwaway entry message for each pair just to size it. Entry ("k","v") has
            // a key field of 1 tag, 1 length and 1 byte, and a value field of the same 3 bytes, so
            // 6 inside; tag 82 and length 6 bring it to 8.
            for (final Map.Entry<String, String> entry : internalGetStringTags().getMap().entrySet()) {
                final MapEntry<String, String> stringTagsEntry =
                        StringTagsEntryDefaults.defaultEntry
                                .newBuilderForType()
                                .setKey(entry.getKey())
                                .setValue(entry.getValue())
                                .build();
                size += CodedOutputStream.computeMessageSize(10, stringTagsEntry);
            }
            // Same per-pair sizing for field 11. The value adds its uint32 varint length, 1 byte
            // for values below 128.
            for (final Map.Entry<String, Integer> entry : internalGetIntTags().getMap().entrySet()) {
                final MapEntry<String, Integer> intTagsEntry =
                        IntTagsEntryDefaults.defaultEntry
                                .newBuilderForType()
                                .setKey(entry.getKey())
                                .setValue(entry.getValue())
                                .build();
                size += CodedOutputStream.computeMessageSize(11, intTagsEntry);
            }

            ByteString configurationResponseInstanceId_unwrap;
            if (configurationResponseInstanceId_ instanceof String) {
                configurationResponseInstanceId_unwrap =
                        ByteString.copyFromUtf8((String) configurationResponseInstanceId_);
                configurationResponseInstanceId_ = configurationResponseInstanceId_unwrap;
            } else {
                configurationResponseInstanceId_unwrap = (ByteString) configurationResponseInstanceId_;
            }
            if (!configurationResponseInstanceId_unwrap.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, configurationResponseInstanceId_);
            }

            ByteString sessionId_unwrap;
            if (sessionId_ instanceof String) {
                sessionId_unwrap = ByteString.copyFromUtf8((String) sessionId_);
                sessionId_ = sessionId_unwrap;
            } else {
                sessionId_unwrap = (ByteString) sessionId_;
            }
            if (!sessionId_unwrap.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(13, sessionId_);
            }
            size += unknownFields.getSerializedSize();
            // Cached until the next call. It assumes no field changes after the first computation.
            memoizedSize = size;
            return size;
        }

        /**
         * Presence of the two message fields is compared before their content, so an absent
         * DeviceInfo and an empty one are not equal. Strings are compared as decoded text, maps as
         * MapFields, and unknown fields count.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DiagnosticsEvent)) {
                return super.equals(obj);
            }
            DiagnosticsEvent other = (DiagnosticsEvent) obj;

            if (platform != other.platform) return false;
            // Checking presence first keeps getDeviceInfo's default-instance fallback from making
            // absent and empty look equal.
            if (hasDeviceInfo() != other.hasDeviceInfo()) return false;
            if (hasDeviceInfo()) {
                if (!getDeviceInfo().equals(other.getDeviceInfo())) return false;
            }
            if (madeWithUnity_ != other.madeWithUnity_) return false;
            if (!getSdkVersion().equals(other.getSdkVersion())) return false;
            if (!getAppId().equals(other.getAppId())) return false;
            if (!getId().equals(other.getId())) return false;
            if (!getAdUnitId().equals(other.getAdUnitId())) return false;
            if (eventType != other.eventType) return false;
            if (hasTimestamp() != other.hasTimestamp()) return false;
            if (hasTimestamp()) {
                if (!getTimestamp().equals(other.getTimestamp())) return false;
            }
            // Compares whole maps, so entry order does not matter but every key and value must
            // match.
            if (!internalGetStringTags().equals(other.internalGetStringTags())) return false;
            if (!internalGetIntTags().equals(other.internalGetIntTags())) return false;
            if (!getConfigurationResponseInstanceId().equals(other.getConfigurationResponseInstanceId())) return false;
            if (!getSessionId().equals(other.getSessionId())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Same 41, 19, 37, 53 and 29 mixing scheme as DeviceInfo. Absent message fields and empty
         * maps add nothing, which keeps equal messages, as equals defines them, at equal hashes.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + DiagnosticsEventProto.descriptor.hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + platform;
            if (hasDeviceInfo()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getDeviceInfo().hashCode();
            }
            hash = (37 * hash) + 3;
            hash = (53 * hash) + Internal.hashBoolean(madeWithUnity_);
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getSdkVersion().hashCode();
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getAppId().hashCode();
            hash = (37 * hash) + 6;
            hash = (53 * hash) + getId().hashCode();
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getAdUnitId().hashCode();
            hash = (37 * hash) + 8;
            hash = (53 * hash) + eventType;
            if (hasTimestamp()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getTimestamp().hashCode();
            }
            // An absent map and an empty one hash alike, matching equals, which compares them as
            // empty MapFields.
            if (!internalGetStringTags().getMap().isEmpty()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + internalGetStringTags().hashCode();
            }
            if (!internalGetIntTags().getMap().isEmpty()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + internalGetIntTags().hashCode();
            }
            hash = (37 * hash) + 12;
            hash = (53 * hash) + getConfigurationResponseInstanceId().hashCode();
            hash = (37 * hash) + 13;
            hash = (53 * hash) + getSessionId().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Takes toBuilder's fast path for the default instance and returns an empty builder.
         */
        @Override
        public Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies a non-default message into a fresh builder through mergeDiagnosticsEvent. Since
         * the builder starts empty, every field of this message is carried over.
         */
        @Override
        public DiagnosticsEventBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new DiagnosticsEventBuilder()
                    : new DiagnosticsEventBuilder()
                    .mergeDiagnosticsEvent(this);
        }

        /**
         * The parent is notified through onChanged when the new builder changes.
         */
        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new DiagnosticsEventBuilder(parent);
        }

        @Override
        public Parser<DiagnosticsEvent> getParserForType() {
            return PARSER;
        }


        @Override
        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }


        /**
         * Mutable collector for an event. Setters record values and call onChanged. Merges copy
         * only non-default values. buildPartial hands the collected values, and the tag maps
         * themselves, to a new message.
         */
        public static final class DiagnosticsEventBuilder extends
                GeneratedMessageV3.Builder<DiagnosticsEventBuilder> implements DiagnosticsEventOrBuilder {

            /**
             * Read-only lookup for reflection. A map that was never touched yields a shared empty
             * MapField, so reading never allocates builder state.
             */
            @Override
            public MapField internalGetMapField(int number) {
                switch (number) {
                    case 10:
                        return stringTags_ == null
                                ? MapField.emptyMapField(StringTagsEntryDefaults.defaultEntry)
                                : stringTags_;
                    case 11:
                        return intTags_ == null
                                ? MapField.emptyMapField(IntTagsEntryDefaults.defaultEntry)
                                : intTags_;
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number
                        );
                }
            }

            /**
             * Write lookup for reflection. The helpers create a missing map and copy one frozen by
             * an earlier buildPartial before returning it.
             */
            @Override
            public MapField internalGetMutableMapField(int number) {
                switch (number) {
                    case 10:
                        return internalGetMutableStringTags();
                    case 11:
                        return internalGetMutableIntTags();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number
                        );
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DiagnosticsEventProto.eventFieldAccessorTable.ensureFieldAccessorsInitialized(
                        DiagnosticsEvent.class,
                        DiagnosticsEventBuilder.class
                );
            }

            /**
             * Creates a builder with no parent.
             */
            public DiagnosticsEventBuilder() {
                maybeForceBuilderInitialization();
            }

            /**
             * The parent receives onChanged notifications from this builder.
             */
            public DiagnosticsEventBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Returns every field to its default and drops any sub-builders, so buildPartial falls
             * back to the plain fields. The maps are cleared through the mutable helpers, which
             * first copy a map frozen by an earlier build.
             */
            @Override
            public DiagnosticsEventBuilder clear() {
                super.clear();
                platform = 0;
                deviceInfo = null;
                if (deviceInfoBuilder_ != null) {
                    deviceInfoBuilder_ = null;
                }
                madeWithUnity_ = false;
                sdkVersion_ = "";
                appId_ = "";
                id_ = "";
                adUnitId_ = "";
                eventType = 0;
                timestamp = null;
                if (timestampBuilder != null) {
                    timestampBuilder = null;
                }
                internalGetMutableStringTags().clear();
                internalGetMutableIntTags().clear();
                configurationResponseInstanceId_ = "";
                sessionId_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DiagnosticsEventProto.descriptor;
            }

            @Override
            public Message getDefaultInstanceForType() {
                return DiagnosticsEvent.DEFAULT_INSTANCE;
            }

            /**
             * Throws only if the result's isInitialized reports false, and the message declares no
             * required fields.
             */
            @Override
            public DiagnosticsEvent build() {
                DiagnosticsEvent result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }

                return result;
            }

            /**
             * Copies each field into a new message, taking a message field from its sub-builder
             * when one exists. The maps are not copied: the same MapField objects go to the
             * result, which is safe for the result only because they are frozen below.
             */
            @Override
            public DiagnosticsEvent buildPartial() {
                DiagnosticsEvent result = new DiagnosticsEvent(this);
                result.platform = platform;
                if (deviceInfoBuilder_ == null) {
                    result.deviceInfo = deviceInfo;
                } else {
                    result.deviceInfo = deviceInfoBuilder_.build();
                }
                result.madeWithUnity_ = madeWithUnity_;
                result.sdkVersion_ = sdkVersion_;
                result.appId_ = appId_;
                result.id_ = id_;
                result.adUnitId_ = adUnitId_;
                result.eventType = eventType;
                if (timestampBuilder == null) {
                    result.timestamp = timestamp;
                } else {
                    result.timestamp = timestampBuilder.build();
                }
                // A map never touched becomes a shared empty MapField rather than null, so the
                // built message's map getters never see null.
                MapField<String, String> stringTags = stringTags_;
                if (stringTags == null) {
                    stringTags = MapField.emptyMapField(StringTagsEntryDefaults.defaultEntry);
                }
                result.stringTags_ = stringTags;
                // Freezing the shared map means the next write through
                // internalGetMutableStringTags copies it first, and the built message keeps its
                // entries unchanged.
                stringTags.makeImmutable();
                MapField<String, Integer> intTags = intTags_;
                if (intTags == null) {
                    intTags = MapField.emptyMapField(IntTagsEntryDefaults.defaultEntry);
                }
                result.intTags_ = intTags;
                // Freezes the shared int map for the same reason as the string map.
                intTags.makeImmutable();
                result.configurationResponseInstanceId_ = configurationResponseInstanceId_;
                result.sessionId_ = sessionId_;
                // Tells the parent builder, if any, that a message was produced from this one.
                onBuilt();
                return result;
            }

            /**
             * Each of these overrides calls the superclass and only narrows the return type for
             * chaining.
             */
            @Override
            public DiagnosticsEventBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public DiagnosticsEventBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public DiagnosticsEventBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public DiagnosticsEventBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public DiagnosticsEventBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public DiagnosticsEventBuilder clone() {
                return super.clone();
            }

            /**
             * A DiagnosticsEvent takes the field-wise merge. Any other Message uses the
             * descriptor-based merge in the superclass.
             */
            @Override
            public DiagnosticsEventBuilder mergeFrom(Message other) {
                if (other instanceof DiagnosticsEvent) {
                    return mergeDiagnosticsEvent((DiagnosticsEvent) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites scalars and strings only where the other event holds a non-default value,
             * merges message fields, adds map entries and appends unknown fields, so a merge never
             * clears anything. For example, a builder with appId "x" merged with an event whose
             * appId is "" keeps "x". Merging DEFAULT_INSTANCE returns at once with no change
             * notification.
             */
            public DiagnosticsEventBuilder mergeDiagnosticsEvent(DiagnosticsEvent other) {
                if (other == DiagnosticsEvent.DEFAULT_INSTANCE) return this;
                // Compares against 0, the proto3 enum default, so a zero platform in the other
                // event leaves this one unchanged.
                if (other.platform != 0) {
                    platform = other.platform;
                    onChanged();
                }
                // With a stored DeviceInfo, a new merged record is built from a fresh builder so
                // neither input is modified. With none, the other's record is shared as is. With a
                // sub-builder, the merge goes into it.
                if (other.hasDeviceInfo()) {
                    DeviceInfo value = other.getDeviceInfo();
                    if (deviceInfoBuilder_ == null) {
                        if (deviceInfo != null) {
                            deviceInfo =
                                    DeviceInfo.DEFAULT_INSTANCE.toBuilder().mergeDeviceInfo(deviceInfo)
                                            .mergeDeviceInfo(value).buildPartial();
                        } else {
                            deviceInfo = value;
                        }
                        onChanged();
                    } else {
                        deviceInfoBuilder_.mergeFrom(value);
                    }
                }
                // Only true is copied, so merging cannot reset a true flag to false.
                if (other.madeWithUnity_ != false) {
                    madeWithUnity_ = other.madeWithUnity_;
                    onChanged();
                }
                // Copies the raw field, which the getSdkVersion call has just decoded to a String
                // if it held a ByteString.
                if (!other.getSdkVersion().isEmpty()) {
                    sdkVersion_ = other.sdkVersion_;
                    onChanged();
                }
                if (!other.getAppId().isEmpty()) {
                    appId_ = other.appId_;
                    onChanged();
                }
                if (!other.getId().isEmpty()) {
                    id_ = other.id_;
                    onChanged();
                }
                if (!other.getAdUnitId().isEmpty()) {
                    adUnitId_ = other.adUnitId_;
                    onChanged();
                }
                if (other.eventType != 0) {
                    eventType = other.eventType;
                    onChanged();
                }
                // Follows the same three cases as DeviceInfo above, using Timestamp's builder for
                // the merged copy.
                if (other.hasTimestamp()) {
                    Timestamp value = other.getTimestamp();
                    if (timestampBuilder == null) {
                        if (timestamp != null) {
                            timestamp =
                                    Timestamp.newBuilder(timestamp).mergeFrom(value).buildPartial();
                        } else {
                            timestamp = value;
                        }
                        onChanged();
                    } else {
                        timestampBuilder.mergeFrom(value);
                    }
                }
                // The other's entries are added, and equal keys take the other's value. For
                // example, {a:1, b:2} merged with {b:5} gives {a:1, b:5}. The mutable helper
                // copies a frozen map first.
                internalGetMutableStringTags().mergeFrom(
                        other.internalGetStringTags()
                );
                internalGetMutableIntTags().mergeFrom(
                        other.internalGetIntTags()
                );
                if (!other.getConfigurationResponseInstanceId().isEmpty()) {
                    configurationResponseInstanceId_ = other.configurationResponseInstanceId_;
                    onChanged();
                }
                if (!other.getSessionId().isEmpty()) {
                    sessionId_ = other.sessionId_;
                    onChanged();
                }
                // Unknown fields are appended. The final onChanged runs even when nothing else
                // changed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * The builder has no required fields to check, so it reports true.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            // Merge the content
            @Override
            public DiagnosticsEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Like DeviceInfoBuilder.mergeFrom: fields parsed before a failure are merged in
                // the finally block, then the unwrapped error is rethrown.
                DiagnosticsEvent parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DiagnosticsEvent) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeDiagnosticsEvent(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Raw enum number for field 1, 0 until set or merged.
             */
            public int platform = 0;

            /**
             * A null constant throws. The stored number is what buildPartial copies and writeTo
             * compares against PLATFORM_UNKNOWN.
             */
            public DiagnosticsEventBuilder setPlatform(EnumsProto.Platform value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                platform = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * When deviceInfoBuilder_ is non-null, it owns the value and this field is ignored by
             * buildPartial. setDeviceInfo, mergeDiagnosticsEvent and buildPartial each check it
             * first for that reason.
             */
            public DeviceInfo deviceInfo;
            public SingleFieldBuilderV3<
                    DeviceInfo, DeviceInfo.DeviceInfoBuilder, DeviceInfoOrBuilder> deviceInfoBuilder_;

            /**
             * Without a sub-builder, null throws and the value is stored directly. With one, the
             * value is handed to the sub-builder's setMessage.
             */
            public DiagnosticsEventBuilder setDeviceInfo(DeviceInfo value) {
                if (deviceInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    deviceInfo = value;
                    onChanged();
                } else {
                    deviceInfoBuilder_.setMessage(value);
                }

                return this;
            }

            public boolean madeWithUnity_;

            /**
             * No null check is possible for a boolean. Setting false restores the default, which
             * writeTo then skips.
             */
            public DiagnosticsEventBuilder setMadeWithUnity(boolean value) {

                madeWithUnity_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts empty and holds whatever String or ByteString form was set or merged in.
             * buildPartial passes that form on unchanged.
             */
            public Object sdkVersion_ = "";

            /**
             * A null value throws. An empty string is stored but leaves field 4 out of the
             * serialized output.
             */
            public DiagnosticsEventBuilder setSdkVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                sdkVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5, with the same rules as sdkVersion_.
             */
            public Object appId_ = "";

            public DiagnosticsEventBuilder setAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                appId_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 6.
             */
            public Object id_ = "";

            public DiagnosticsEventBuilder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                id_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 7.
             */
            public Object adUnitId_ = "";

            public DiagnosticsEventBuilder setAdUnitId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                adUnitId_ = value;
                onChanged();
                return this;
            }

            /**
             * Raw enum number for field 8, 0 until set or merged.
             */
            public int eventType = 0;

            /**
             * Stores the constant's number; a null constant throws.
             */
            public DiagnosticsEventBuilder setEventType(MetricsProto.EventType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                eventType = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * timestamp is used only while timestampBuilder is null; a non-null builder owns the
             * value.
             */
            public Timestamp timestamp;
            public SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder;

            /**
             * Without a sub-builder, null throws and the value is stored directly; otherwise the
             * value goes to the sub-builder.
             */
            public DiagnosticsEventBuilder setTimestamp(Timestamp value) {
                if (timestampBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    timestamp = value;
                    onChanged();
                } else {
                    timestampBuilder.setMessage(value);
                }

                return this;
            }

            /**
             * null until first written. buildPartial hands this object to the built message and
             * freezes it.
             */
            public MapField<String, String> stringTags_;

            /**
             * Signals a change, creates the map on first use, and copies it if buildPartial froze
             * it. Callers therefore always get a map they may modify without affecting any built
             * message.
             */
            public final MapField<String, String> internalGetMutableStringTags() {
                onChanged();
                if (stringTags_ == null) {
                    stringTags_ = MapField.newMapField(
                            StringTagsEntryDefaults.defaultEntry);
                }
                if (!stringTags_.isMutable()) {
                    stringTags_ = stringTags_.copy();
                }
                return stringTags_;
            }

            /**
             * Same lifecycle as stringTags_, for field 11.
             */
            public MapField<String, Integer> intTags_;

            /**
             * Creates or copies the int map on the same rules as the string map helper.
             */
            public final MapField<String, Integer> internalGetMutableIntTags() {
                onChanged();
                if (intTags_ == null) {
                    intTags_ = MapField.newMapField(
                            IntTagsEntryDefaults.defaultEntry);
                }
                if (!intTags_.isMutable()) {
                    intTags_ = intTags_.copy();
                }
                return intTags_;
            }

            /**
             * Builder copy of field 12.
             */
            public Object configurationResponseInstanceId_ = "";

            /**
             * A null value throws; an empty string leaves field 12 out of the output.
             */
            public DiagnosticsEventBuilder setConfigurationResponseInstanceId(
                    String value
            ) {
                if (value == null) {
                    throw new NullPointerException();
                }

                configurationResponseInstanceId_ = value;
                onChanged();
                return this;
            }


            /**
             * Builder copy of field 13.
             */
            public Object sessionId_ = "";

            /**
             * A null value throws; an empty string leaves field 13 out of the output.
             */
            public DiagnosticsEventBuilder setSessionId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                sessionId_ = value;
                onChanged();
                return this;
            }


            /**
             * Both overrides only narrow the return type for chaining.
             */
            @Override
            public DiagnosticsEventBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public DiagnosticsEventBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }


        /**
         * Holds a String after parsing or building, becomes a ByteString after writeTo or
         * getSerializedSize, and the getter turns it back into a String. volatile makes each
         * store-back visible to other threads.
         */
        public volatile Object sdkVersion_;

        /**
         * Decodes a ByteString as UTF-8 once and stores the String back, so repeated reads do not
         * decode again.
         */
        public String getSdkVersion() {
            Object ref = sdkVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sdkVersion_ = s;
                return s;
            }
        }

        /**
         * Field 5, with the same String-or-ByteString rule.
         */
        public volatile Object appId_;

        public String getAppId() {
            Object ref = appId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                appId_ = s;
                return s;
            }
        }

        /**
         * Field 6, with the same String-or-ByteString rule.
         */
        public volatile Object id_;

        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                id_ = s;
                return s;
            }
        }

        /**
         * Field 7, with the same String-or-ByteString rule.
         */
        public volatile Object adUnitId_;

        public String getAdUnitId() {
            Object ref = adUnitId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                adUnitId_ = s;
                return s;
            }
        }

        /**
         * Raw enum number for field 8, written only when it differs from EVENT_TYPE_UNKNOWN's
         * number.
         */
        public int eventType;

        /**
         * null means field 9 is absent; a present Timestamp is written even if all its values are
         * zero.
         */
        public Timestamp timestamp;

        public boolean hasTimestamp() {
            return timestamp != null;
        }

        /**
         * Never returns null: an absent value reads as Timestamp's default instance, so use
         * hasTimestamp to tell absent from zero.
         */
        public Timestamp getTimestamp() {
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        /**
         * Prototype entry for field 10: string key and string value, both defaulting to "". It
         * creates the MapFields, supplies the entry parser during parsing, and builds the entries
         * that are sized and written.
         */
        public static final class StringTagsEntryDefaults {
            public static final MapEntry<String, String> defaultEntry =
                    MapEntry.<String, String>newDefaultInstance(
                            DiagnosticsEventProto.stringTagsEntryDescriptor,
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            ""
                    );
        }

        /**
         * null when the message was built or parsed without this map ever being created.
         */
        public MapField<String, String> stringTags_;

        /**
         * Returns a shared empty MapField when nothing was stored, so callers must treat the
         * result as read-only.
         */
        public final MapField<String, String> internalGetStringTags() {
            if (stringTags_ == null) {
                return MapField.emptyMapField(StringTagsEntryDefaults.defaultEntry);
            }
            return stringTags_;
        }

        /**
         * Prototype entry for field 11: string key with default "" and uint32 value with default
         * 0. The value type decides the varint encoding used when entries are parsed and written.
         */
        public static final class IntTagsEntryDefaults {
            public static final MapEntry<String, Integer> defaultEntry =
                    MapEntry.<String, Integer>newDefaultInstance(
                            DiagnosticsEventProto.intTagsEntryDescriptor,
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.UINT32,
                            0
                    );
        }

        /**
         * null when no int entries were parsed or built.
         */
        public MapField<String, Integer> intTags_;

        /**
         * Like internalGetStringTags, it returns a shared empty MapField when nothing was stored.
         */
        public final MapField<String, Integer> internalGetIntTags() {
            if (intTags_ == null) {
                return MapField.emptyMapField(IntTagsEntryDefaults.defaultEntry);
            }
            return intTags_;
        }

        /**
         * Field 12, with the same String-or-ByteString rule as the other string fields.
         */
        public volatile Object configurationResponseInstanceId_;

        public String getConfigurationResponseInstanceId() {
            Object ref = configurationResponseInstanceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                configurationResponseInstanceId_ = s;
                return s;
            }
        }

        /**
         * Field 13, with the same String-or-ByteString rule.
         */
        public volatile Object sessionId_;


        /**
         * Decodes and stores back the String on first read of a ByteString, like the other string
         * getters.
         */
        public String getSessionId() {
            Object ref = sessionId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sessionId_ = s;
                return s;
            }
        }
    }
}
