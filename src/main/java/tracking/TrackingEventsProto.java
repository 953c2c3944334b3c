package tracking;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TrackingEventsProto {
    public static Descriptors.FileDescriptor fileDescriptor;
    // Builds the file descriptor from its serialized form and keeps it in fileDescriptor.
    public static final Descriptors.Descriptor lineItemEventDescriptor = (fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0014trackingEvents.proto\u0012\u0006api.v2\u001a\ractions.proto\u001a\u000benums.proto\u001a\u001fgoogle/protobuf/timestamp.proto\"\u00a7\u0003\n\rLineItemEvent\u0012*\n\"configuration_response_instance_id\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006app_id\u0018\u0002 \u0001(\t\u0012\"\n\bplatform\u0018\u0003 \u0001(\u000e2\u0010.api.v2.Platform\u0012\u0012\n\nad_unit_id\u0018\u0004 \u0001(\t\u0012\u0014\n\fwaterfall_id\u0018\u0005 \u0001(\t\u0012\u0014\n\fline_item_id\u0018\u0006 \u0001(\t\u0012\u0015\n\rad_network_id\u0018\u0007 \u0001(\t\u0012&\n\u0006action\u0018\b \u0001(\u000e2\u0016.api.v2.LineItemAction\u0012\u0016\n\u000econfig_version\u0018\t \u0001(\t\u0012\n\n\u0002id\u0018\n \u0001(\t\u0012-\n\ttimestamp\u0018\u000b \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\u0012\n\nsession_id\u0018\f \u0001(\t\u0012\u0013\n\u000bsdk_version\u0018\r \u0001(\t\u0012\u0014\n\fload_call_id\u0018\u000e \u0001(\t\u0012%\n\nusage_type\u0018\u000f \u0001(\u000e2\u0011.api.v2.UsageType\"\u00d5\u0002\n\u000eWaterfallEvent\u0012*\n\"configuration_response_instance_id\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006app_id\u0018\u0002 \u0001(\t\u0012\"\n\bplatform\u0018\u0003 \u0001(\u000e2\u0010.api.v2.Platform\u0012\u0012\n\nad_unit_id\u0018\u0004 \u0001(\t\u0012\u0014\n\fwaterfall_id\u0018\u0005 \u0001(\t\u0012'\n\u0006action\u0018\u0006 \u0001(\u000e2\u0017.api.v2.WaterfallAction\u0012\u0016\n\u000econfig_version\u0018\u0007 \u0001(\t\u0012\n\n\u0002id\u0018\b \u0001(\t\u0012-\n\ttimestamp\u0018\t \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\u0012\n\nsession_id\u0018\n \u0001(\t\u0012\u0013\n\u000bsdk_version\u0018\u000b \u0001(\t\u0012\u0014\n\fload_call_id\u0018\f \u0001(\t\"\u00f5\u0001\n\u000bAdUnitEvent\u0012\u000e\n\u0006app_id\u0018\u0001 \u0001(\t\u0012\"\n\bplatform\u0018\u0002 \u0001(\u000e2\u0010.api.v2.Platform\u0012\u0012\n\nad_unit_id\u0018\u0003 \u0001(\t\u0012$\n\u0006action\u0018\u0004 \u0001(\u000e2\u0014.api.v2.AdUnitAction\u0012\n\n\u0002id\u0018\u0005 \u0001(\t\u0012-\n\ttimestamp\u0018\u0006 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\u0012\n\nsession_id\u0018\u0007 \u0001(\t\u0012\u0013\n\u000bsdk_version\u0018\b \u0001(\t\u0012\u0014\n\fload_call_id\u0018\t \u0001(\t\"\u00db\u0001\n\u0013InitializationEvent\u0012\u000e\n\u0006app_id\u0018\u0001 \u0001(\t\u0012\"\n\bplatform\u0018\u0002 \u0001(\u000e2\u0010.api.v2.Platform\u0012,\n\u0006action\u0018\u0003 \u0001(\u000e2\u001c.api.v2.InitializationAction\u0012\n\n\u0002id\u0018\u0004 \u0001(\t\u0012-\n\ttimestamp\u0018\u0005 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\u0012\n\nsession_id\u0018\u0006 \u0001(\t\u0012\u0013\n\u000bsdk_version\u0018\u0007 \u0001(\tB0\n'com.unity3d.mediation.tracking.v2.proto\u00a2\u0002\u0004UMTSb\u0006proto3"},
            new Descriptors.FileDescriptor[]{ActionsProto.descriptor, EnumsProto.fileDescriptor, TimestampProto.getDescriptor()}))
            .getMessageTypes().get(0);
    public static final GeneratedMessageV3.FieldAccessorTable lineItemEventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(lineItemEventDescriptor, new String[]{"ConfigurationResponseInstanceId", "AppId", "Platform", "AdUnitId", "WaterfallId", "LineItemId", "AdNetworkId", "Action", "ConfigVersion", "Id", "Timestamp", "SessionId", "SdkVersion", "LoadCallId", "UsageType"});
    public static final Descriptors.Descriptor waterfallEventDescriptor = fileDescriptor.getMessageTypes().get(1);
    public static final GeneratedMessageV3.FieldAccessorTable waterfallEventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(waterfallEventDescriptor, new String[]{"ConfigurationResponseInstanceId", "AppId", "Platform", "AdUnitId", "WaterfallId", "Action", "ConfigVersion", "Id", "Timestamp", "SessionId", "SdkVersion", "LoadCallId"});
    public static final Descriptors.Descriptor adUnitEventDescriptor = fileDescriptor.getMessageTypes().get(2);
    public static final GeneratedMessageV3.FieldAccessorTable adUnitEventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(adUnitEventDescriptor, new String[]{"AppId", "Platform", "AdUnitId", "Action", "Id", "Timestamp", "SessionId", "SdkVersion", "LoadCallId"});
    public static final Descriptors.Descriptor initializationEventDescriptor = fileDescriptor.getMessageTypes().get(3);
    public static final GeneratedMessageV3.FieldAccessorTable initializationEventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(initializationEventDescriptor, new String[]{"AppId", "Platform", "Action", "Id", "Timestamp", "SessionId", "SdkVersion"});

    // Makes sure the dependency descriptors are initialized.
    static {
        Descriptors.FileDescriptor actionsDescriptor = ActionsProto.descriptor;
        Descriptors.FileDescriptor enumsDescriptor = EnumsProto.fileDescriptor;
        TimestampProto.getDescriptor();
    }

    public interface LineItemEventOrBuilder extends MessageOrBuilder {
    }

    public interface WaterfallEventOrBuilder extends MessageOrBuilder {
    }

    public interface AdUnitEventOrBuilder extends MessageOrBuilder {
    }

    public interface InitializationEventOrBuilder extends MessageOrBuilder {
    }

    public static final class LineItemEvent extends GeneratedMessageV3 implements LineItemEventOrBuilder {
        public static final LineItemEvent DEFAULT_INSTANCE = new LineItemEvent();
        public static final Parser<LineItemEvent> PARSER = new AbstractParser<LineItemEvent>() {
            @Override
            public LineItemEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new LineItemEvent(input, extensionRegistry);
            }
        };
        public byte memoizedIsInitialized = -1;
        public volatile Object configurationResponseInstanceId_;
        public volatile Object appId_;
        public int platform_;
        public volatile Object adUnitId_;
        public volatile Object waterfallId_;
        public volatile Object lineItemId_;
        public volatile Object adNetworkId_;
        public int action_;
        public volatile Object configVersion_;
        public volatile Object id_;
        public volatile Object sessionId_;
        public volatile Object sdkVersion_;
        public volatile Object loadCallId_;
        public int usageType_;
        public Timestamp timestamp_;

        public LineItemEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public LineItemEvent() {
            this.configurationResponseInstanceId_ = "";
            this.appId_ = "";
            this.platform_ = 0;
            this.adUnitId_ = "";
            this.waterfallId_ = "";
            this.lineItemId_ = "";
            this.adNetworkId_ = "";
            this.action_ = 0;
            this.configVersion_ = "";
            this.id_ = "";
            this.sessionId_ = "";
            this.sdkVersion_ = "";
            this.loadCallId_ = "";
            this.usageType_ = 0;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new LineItemEvent();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public LineItemEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    break;
                                case 10:
                                    this.configurationResponseInstanceId_ = input.readStringRequireUtf8();
                                    continue;
                                case 18:
                                    this.appId_ = input.readStringRequireUtf8();
                                    continue;
                                case 24:
                                    this.platform_ = input.readEnum();
                                    continue;
                                case 34:
                                    this.adUnitId_ = input.readStringRequireUtf8();
                                    continue;
                                case 42:
                                    this.waterfallId_ = input.readStringRequireUtf8();
                                    continue;
                                case 50:
                                    this.lineItemId_ = input.readStringRequireUtf8();
                                    continue;
                                case 58:
                                    this.adNetworkId_ = input.readStringRequireUtf8();
                                    continue;
                                case 64:
                                    this.action_ = input.readEnum();
                                    continue;
                                case 74:
                                    this.configVersion_ = input.readStringRequireUtf8();
                                    continue;
                                case 82:
                                    this.id_ = input.readStringRequireUtf8();
                                    continue;
                                case 90: {
                                    Timestamp.Builder subBuilder = this.timestamp_ != null ? this.timestamp_.toBuilder() : null;
                                    Timestamp parsed = input.readMessage(Timestamp.parser(), extensionRegistry);
                                    this.timestamp_ = parsed;
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(parsed);
                                        this.timestamp_ = subBuilder.buildPartial();
                                    }
                                    continue;
                                }
                                case 98:
                                    this.sessionId_ = input.readStringRequireUtf8();
                                    continue;
                                case 106:
                                    this.sdkVersion_ = input.readStringRequireUtf8();
                                    continue;
                                case 114:
                                    this.loadCallId_ = input.readStringRequireUtf8();
                                    continue;
                                case 120:
                                    this.usageType_ = input.readEnum();
                                    continue;
                                default:
                                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        break;
                                    }
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TrackingEventsProto.lineItemEventFieldAccessorTable.ensureFieldAccessorsInitialized(LineItemEvent.class, (Class) LineItemEventBuilder.class);
        }

        public static UnknownFieldSet unknownFieldsOf(LineItemEvent event) {
            return event.unknownFields;
        }

        public static boolean usesFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public String getConfigurationResponseInstanceId() {
            Object ref = this.configurationResponseInstanceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.configurationResponseInstanceId_ = s;
            return s;
        }

        public String getAppId() {
            Object ref = this.appId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.appId_ = s;
            return s;
        }

        public String getAdUnitId() {
            Object ref = this.adUnitId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.adUnitId_ = s;
            return s;
        }

        public String getWaterfallId() {
            Object ref = this.waterfallId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.waterfallId_ = s;
            return s;
        }

        public String getLineItemId() {
            Object ref = this.lineItemId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.lineItemId_ = s;
            return s;
        }

        public String getAdNetworkId() {
            Object ref = this.adNetworkId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.adNetworkId_ = s;
            return s;
        }

        public String getConfigVersion() {
            Object ref = this.configVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.configVersion_ = s;
            return s;
        }

        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.id_ = s;
            return s;
        }

        public boolean hasTimestamp() {
            return this.timestamp_ != null;
        }

        public Timestamp getTimestamp() {
            return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
        }

        public String getSessionId() {
            Object ref = this.sessionId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.sessionId_ = s;
            return s;
        }

        public String getSdkVersion() {
            Object ref = this.sdkVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.sdkVersion_ = s;
            return s;
        }

        public String getLoadCallId() {
            Object ref = this.loadCallId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.loadCallId_ = s;
            return s;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            Object configurationResponseInstanceId = this.configurationResponseInstanceId_;
            ByteString configurationResponseInstanceIdBytes;
            if (configurationResponseInstanceId instanceof String) {
                configurationResponseInstanceIdBytes = ByteString.copyFromUtf8((String) configurationResponseInstanceId);
                this.configurationResponseInstanceId_ = configurationResponseInstanceIdBytes;
            } else {
                configurationResponseInstanceIdBytes = (ByteString) configurationResponseInstanceId;
            }
            if (!configurationResponseInstanceIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.configurationResponseInstanceId_);
            }
            Object appId = this.appId_;
            ByteString appIdBytes;
            if (appId instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appId);
                this.appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appId;
            }
            if (!appIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.appId_);
            }
            if (this.platform_ != EnumsProto.Platform.PLATFORM_UNKNOWN.getNumber()) {
                output.writeEnum(3, this.platform_);
            }
            Object adUnitId = this.adUnitId_;
            ByteString adUnitIdBytes;
            if (adUnitId instanceof String) {
                adUnitIdBytes = ByteString.copyFromUtf8((String) adUnitId);
                this.adUnitId_ = adUnitIdBytes;
            } else {
                adUnitIdBytes = (ByteString) adUnitId;
            }
            if (!adUnitIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.adUnitId_);
            }
            Object waterfallId = this.waterfallId_;
            ByteString waterfallIdBytes;
            if (waterfallId instanceof String) {
                waterfallIdBytes = ByteString.copyFromUtf8((String) waterfallId);
                this.waterfallId_ = waterfallIdBytes;
            } else {
                waterfallIdBytes = (ByteString) waterfallId;
            }
            if (!waterfallIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.waterfallId_);
            }
            Object lineItemId = this.lineItemId_;
            ByteString lineItemIdBytes;
            if (lineItemId instanceof String) {
                lineItemIdBytes = ByteString.copyFromUtf8((String) lineItemId);
                this.lineItemId_ = lineItemIdBytes;
            } else {
                lineItemIdBytes = (ByteString) lineItemId;
            }
            if (!lineItemIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.lineItemId_);
            }
            Object adNetworkId = this.adNetworkId_;
            ByteString adNetworkIdBytes;
            if (adNetworkId instanceof String) {
                adNetworkIdBytes = ByteString.copyFromUtf8((String) adNetworkId);
                this.adNetworkId_ = adNetworkIdBytes;
            } else {
                adNetworkIdBytes = (ByteString) adNetworkId;
            }
            if (!adNetworkIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.adNetworkId_);
            }
            if (this.action_ != ActionsProto.LineItemAction.LINE_ITEM_ACTION_UNKNOWN.getNumber()) {
                output.writeEnum(8, this.action_);
            }
            Object configVersion = this.configVersion_;
            ByteString configVersionBytes;
            if (configVersion instanceof String) {
                configVersionBytes = ByteString.copyFromUtf8((String) configVersion);
                this.configVersion_ = configVersionBytes;
            } else {
                configVersionBytes = (ByteString) configVersion;
            }
            if (!configVersionBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.configVersion_);
            }
            Object id = this.id_;
            ByteString idBytes;
            if (id instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) id);
                this.id_ = idBytes;
            } else {
                idBytes = (ByteString) id;
            }
            if (!idBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.id_);
            }
            if (this.timestamp_ != null) {
                output.writeMessage(11, getTimestamp());
            }
            Object sessionId = this.sessionId_;
            ByteString sessionIdBytes;
            if (sessionId instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionId);
                this.sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionId;
            }
            if (!sessionIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.sessionId_);
            }
            Object sdkVersion = this.sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersion instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersion);
                this.sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersion;
            }
            if (!sdkVersionBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, this.sdkVersion_);
            }
            Object loadCallId = this.loadCallId_;
            ByteString loadCallIdBytes;
            if (loadCallId instanceof String) {
                loadCallIdBytes = ByteString.copyFromUtf8((String) loadCallId);
                this.loadCallId_ = loadCallIdBytes;
            } else {
                loadCallIdBytes = (ByteString) loadCallId;
            }
            if (!loadCallIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, this.loadCallId_);
            }
            if (this.usageType_ != EnumsProto.UsageType.USAGE_TYPE_UNKNOWN.getNumber()) {
                output.writeEnum(15, this.usageType_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            Object configurationResponseInstanceId = this.configurationResponseInstanceId_;
            ByteString configurationResponseInstanceIdBytes;
            if (configurationResponseInstanceId instanceof String) {
                configurationResponseInstanceIdBytes = ByteString.copyFromUtf8((String) configurationResponseInstanceId);
                this.configurationResponseInstanceId_ = configurationResponseInstanceIdBytes;
            } else {
                configurationResponseInstanceIdBytes = (ByteString) configurationResponseInstanceId;
            }
            if (!configurationResponseInstanceIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.configurationResponseInstanceId_);
            }
            Object appId = this.appId_;
            ByteString appIdBytes;
            if (appId instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appId);
                this.appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appId;
            }
            if (!appIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.appId_);
            }
            if (this.platform_ != EnumsProto.Platform.PLATFORM_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, this.platform_);
            }
            Object adUnitId = this.adUnitId_;
            ByteString adUnitIdBytes;
            if (adUnitId instanceof String) {
                adUnitIdBytes = ByteString.copyFromUtf8((String) adUnitId);
                this.adUnitId_ = adUnitIdBytes;
            } else {
                adUnitIdBytes = (ByteString) adUnitId;
            }
            if (!adUnitIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.adUnitId_);
            }
            Object waterfallId = this.waterfallId_;
            ByteString waterfallIdBytes;
            if (waterfallId instanceof String) {
                waterfallIdBytes = ByteString.copyFromUtf8((String) waterfallId);
                this.waterfallId_ = waterfallIdBytes;
            } else {
                waterfallIdBytes = (ByteString) waterfallId;
            }
            if (!waterfallIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.waterfallId_);
            }
            Object lineItemId = this.lineItemId_;
            ByteString lineItemIdBytes;
            if (lineItemId instanceof String) {
                lineItemIdBytes = ByteString.copyFromUtf8((String) lineItemId);
                this.lineItemId_ = lineItemIdBytes;
            } else {
                lineItemIdBytes = (ByteString) lineItemId;
            }
            if (!lineItemIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.lineItemId_);
            }
            Object adNetworkId = this.adNetworkId_;
            ByteString adNetworkIdBytes;
            if (adNetworkId instanceof String) {
                adNetworkIdBytes = ByteString.copyFromUtf8((String) adNetworkId);
                this.adNetworkId_ = adNetworkIdBytes;
            } else {
                adNetworkIdBytes = (ByteString) adNetworkId;
            }
            if (!adNetworkIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, this.adNetworkId_);
            }
            if (this.action_ != ActionsProto.LineItemAction.LINE_ITEM_ACTION_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(8, this.action_);
            }
            Object configVersion = this.configVersion_;
            ByteString configVersionBytes;
            if (configVersion instanceof String) {
                configVersionBytes = ByteString.copyFromUtf8((String) configVersion);
                this.configVersion_ = configVersionBytes;
            } else {
                configVersionBytes = (ByteString) configVersion;
            }
            if (!configVersionBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, this.configVersion_);
            }
            Object id = this.id_;
            ByteString idBytes;
            if (id instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) id);
                this.id_ = idBytes;
            } else {
                idBytes = (ByteString) id;
            }
            if (!idBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, this.id_);
            }
            if (this.timestamp_ != null) {
                size += CodedOutputStream.computeMessageSize(11, getTimestamp());
            }
            Object sessionId = this.sessionId_;
            ByteString sessionIdBytes;
            if (sessionId instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionId);
                this.sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionId;
            }
            if (!sessionIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, this.sessionId_);
            }
            Object sdkVersion = this.sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersion instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersion);
                this.sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersion;
            }
            if (!sdkVersionBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(13, this.sdkVersion_);
            }
            Object loadCallId = this.loadCallId_;
            ByteString loadCallIdBytes;
            if (loadCallId instanceof String) {
                loadCallIdBytes = ByteString.copyFromUtf8((String) loadCallId);
                this.loadCallId_ = loadCallIdBytes;
            } else {
                loadCallIdBytes = (ByteString) loadCallId;
            }
            if (!loadCallIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, this.loadCallId_);
            }
            if (this.usageType_ != EnumsProto.UsageType.USAGE_TYPE_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(15, this.usageType_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LineItemEvent)) {
                return super.equals(obj);
            }
            LineItemEvent other = (LineItemEvent) obj;
            if (getConfigurationResponseInstanceId().equals(other.getConfigurationResponseInstanceId()) && getAppId().equals(other.getAppId()) && this.platform_ == other.platform_ && getAdUnitId().equals(other.getAdUnitId()) && getWaterfallId().equals(other.getWaterfallId()) && getLineItemId().equals(other.getLineItemId()) && getAdNetworkId().equals(other.getAdNetworkId()) && this.action_ == other.action_ && getConfigVersion().equals(other.getConfigVersion()) && getId().equals(other.getId()) && hasTimestamp() == other.hasTimestamp()) {
                return (!hasTimestamp() || getTimestamp().equals(other.getTimestamp())) && getSessionId().equals(other.getSessionId()) && getSdkVersion().equals(other.getSdkVersion()) && getLoadCallId().equals(other.getLoadCallId()) && this.usageType_ == other.usageType_ && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = TrackingEventsProto.lineItemEventDescriptor.hashCode() + 779;
            hash = (hash * 37 + 1) * 53 + getConfigurationResponseInstanceId().hashCode();
            hash = (hash * 37 + 2) * 53 + getAppId().hashCode();
            hash = (hash * 37 + 3) * 53 + this.platform_;
            hash = (hash * 37 + 4) * 53 + getAdUnitId().hashCode();
            hash = (hash * 37 + 5) * 53 + getWaterfallId().hashCode();
            hash = (hash * 37 + 6) * 53 + getLineItemId().hashCode();
            hash = (hash * 37 + 7) * 53 + getAdNetworkId().hashCode();
            hash = (hash * 37 + 8) * 53 + this.action_;
            hash = (hash * 37 + 9) * 53 + getConfigVersion().hashCode();
            hash = (hash * 37 + 10) * 53 + getId().hashCode();
            if (hasTimestamp()) {
                hash = (hash * 37 + 11) * 53 + getTimestamp().hashCode();
            }
            hash = (hash * 37 + 12) * 53 + getSessionId().hashCode();
            hash = (hash * 37 + 13) * 53 + getSdkVersion().hashCode();
            hash = (hash * 37 + 14) * 53 + getLoadCallId().hashCode();
            hash = (hash * 37 + 15) * 53 + this.usageType_;
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new LineItemEventBuilder(parent);
        }

        @Override
        public Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public LineItemEventBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new LineItemEventBuilder() : new LineItemEventBuilder().mergeFrom(this);
        }

        @Override
        public Parser<LineItemEvent> getParserForType() {
            return PARSER;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class LineItemEventBuilder extends GeneratedMessageV3.Builder implements LineItemEventOrBuilder {
            public Timestamp timestamp_;
            public SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;
            public Object configurationResponseInstanceId_ = "";
            public Object appId_ = "";
            public int platform_ = 0;
            public Object adUnitId_ = "";
            public Object waterfallId_ = "";
            public Object lineItemId_ = "";
            public Object adNetworkId_ = "";
            public int action_ = 0;
            public Object configVersion_ = "";
            public Object id_ = "";
            public Object sessionId_ = "";
            public Object sdkVersion_ = "";
            public Object loadCallId_ = "";
            public int usageType_ = 0;

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TrackingEventsProto.lineItemEventFieldAccessorTable.ensureFieldAccessorsInitialized(LineItemEvent.class, (Class) LineItemEventBuilder.class);
            }

            public LineItemEventBuilder() {
                maybeForceBuilderInitialization();
            }

            public LineItemEventBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                LineItemEvent.usesFieldBuilders();
            }

            @Override
            public LineItemEventBuilder clear() {
                super.clear();
                this.configurationResponseInstanceId_ = "";
                this.appId_ = "";
                this.platform_ = 0;
                this.adUnitId_ = "";
                this.waterfallId_ = "";
                this.lineItemId_ = "";
                this.adNetworkId_ = "";
                this.action_ = 0;
                this.configVersion_ = "";
                this.id_ = "";
                if (this.timestampBuilder_ == null) {
                    this.timestamp_ = null;
                } else {
                    this.timestamp_ = null;
                    this.timestampBuilder_ = null;
                }
                this.sessionId_ = "";
                this.sdkVersion_ = "";
                this.loadCallId_ = "";
                this.usageType_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TrackingEventsProto.lineItemEventDescriptor;
            }

            @Override
            public Message getDefaultInstanceForType() {
                return LineItemEvent.DEFAULT_INSTANCE;
            }

            @Override
            public LineItemEvent build() {
                LineItemEvent result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public LineItemEvent buildPartial() {
                LineItemEvent result = new LineItemEvent(this);
                result.configurationResponseInstanceId_ = this.configurationResponseInstanceId_;
                result.appId_ = this.appId_;
                result.platform_ = this.platform_;
                result.adUnitId_ = this.adUnitId_;
                result.waterfallId_ = this.waterfallId_;
                result.lineItemId_ = this.lineItemId_;
                result.adNetworkId_ = this.adNetworkId_;
                result.action_ = this.action_;
                result.configVersion_ = this.configVersion_;
                result.id_ = this.id_;
                if (this.timestampBuilder_ == null) {
                    result.timestamp_ = this.timestamp_;
                } else {
                    result.timestamp_ = this.timestampBuilder_.build();
                }
                result.sessionId_ = this.sessionId_;
                result.sdkVersion_ = this.sdkVersion_;
                result.loadCallId_ = this.loadCallId_;
                result.usageType_ = this.usageType_;
                onBuilt();
                return result;
            }

            @Override
            public GeneratedMessageV3.Builder clone() {
                return super.clone();
            }

            @Override
            public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof LineItemEvent) {
                    return mergeFrom((LineItemEvent) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public LineItemEventBuilder mergeFrom(LineItemEvent other) {
                if (other == LineItemEvent.DEFAULT_INSTANCE) {
                    return this;
                }
                if (!other.getConfigurationResponseInstanceId().isEmpty()) {
                    this.configurationResponseInstanceId_ = other.configurationResponseInstanceId_;
                    onChanged();
                }
                if (!other.getAppId().isEmpty()) {
                    this.appId_ = other.appId_;
                    onChanged();
                }
                if (other.platform_ != 0) {
                    this.platform_ = other.platform_;
                    onChanged();
                }
                if (!other.getAdUnitId().isEmpty()) {
                    this.adUnitId_ = other.adUnitId_;
                    onChanged();
                }
                if (!other.getWaterfallId().isEmpty()) {
                    this.waterfallId_ = other.waterfallId_;
                    onChanged();
                }
                if (!other.getLineItemId().isEmpty()) {
                    this.lineItemId_ = other.lineItemId_;
                    onChanged();
                }
                if (!other.getAdNetworkId().isEmpty()) {
                    this.adNetworkId_ = other.adNetworkId_;
                    onChanged();
                }
                if (other.action_ != 0) {
                    this.action_ = other.action_;
                    onChanged();
                }
                if (!other.getConfigVersion().isEmpty()) {
                    this.configVersion_ = other.configVersion_;
                    onChanged();
                }
                if (!other.getId().isEmpty()) {
                    this.id_ = other.id_;
                    onChanged();
                }
                if (other.hasTimestamp()) {
                    Timestamp timestamp = other.getTimestamp();
                    if (this.timestampBuilder_ == null) {
                        Timestamp current = this.timestamp_;
                        this.timestamp_ = current != null ? Timestamp.newBuilder(current).mergeFrom(timestamp).buildPartial() : timestamp;
                        onChanged();
                    } else {
                        this.timestampBuilder_.mergeFrom(timestamp);
                    }
                }
                if (!other.getSessionId().isEmpty()) {
                    this.sessionId_ = other.sessionId_;
                    onChanged();
                }
                if (!other.getSdkVersion().isEmpty()) {
                    this.sdkVersion_ = other.sdkVersion_;
                    onChanged();
                }
                if (!other.getLoadCallId().isEmpty()) {
                    this.loadCallId_ = other.loadCallId_;
                    onChanged();
                }
                if (other.usageType_ != 0) {
                    this.usageType_ = other.usageType_;
                    onChanged();
                }
                super.mergeUnknownFields(LineItemEvent.unknownFieldsOf(other));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public LineItemEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LineItemEvent unfinishedMessage = null;
                LineItemEvent parsedMessage;
                try {
                    try {
                        parsedMessage = LineItemEvent.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (LineItemEvent) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public LineItemEventBuilder setAction(ActionsProto.LineItemAction value) {
                if (value != null) {
                    this.action_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setPlatform(EnumsProto.Platform value) {
                if (value != null) {
                    this.platform_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setUsageType(EnumsProto.UsageType value) {
                if (value != null) {
                    this.usageType_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setTimestamp(Timestamp value) {
                if (this.timestampBuilder_ == null) {
                    if (value != null) {
                        this.timestamp_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    this.timestampBuilder_.setMessage(value);
                }
                return this;
            }

            public LineItemEventBuilder setAdNetworkId(String value) {
                if (value != null) {
                    this.adNetworkId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setAdUnitId(String value) {
                if (value != null) {
                    this.adUnitId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setAppId(String value) {
                if (value != null) {
                    this.appId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setConfigVersion(String value) {
                if (value != null) {
                    this.configVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setConfigurationResponseInstanceId(String value) {
                if (value != null) {
                    this.configurationResponseInstanceId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setId(String value) {
                if (value != null) {
                    this.id_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setLineItemId(String value) {
                if (value != null) {
                    this.lineItemId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setLoadCallId(String value) {
                if (value != null) {
                    this.loadCallId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setSdkVersion(String value) {
                if (value != null) {
                    this.sdkVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setSessionId(String value) {
                if (value != null) {
                    this.sessionId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public LineItemEventBuilder setWaterfallId(String value) {
                if (value != null) {
                    this.waterfallId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class WaterfallEvent extends GeneratedMessageV3 implements WaterfallEventOrBuilder {
        public static final WaterfallEvent DEFAULT_INSTANCE = new WaterfallEvent();
        public static final Parser<WaterfallEvent> PARSER = new AbstractParser<WaterfallEvent>() {
            @Override
            public WaterfallEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new WaterfallEvent(input, extensionRegistry);
            }
        };
        public byte memoizedIsInitialized = -1;
        public volatile Object configurationResponseInstanceId_;
        public volatile Object appId_;
        public int platform_;
        public volatile Object adUnitId_;
        public volatile Object waterfallId_;
        public int action_;
        public volatile Object configVersion_;
        public volatile Object id_;
        public volatile Object sessionId_;
        public volatile Object sdkVersion_;
        public volatile Object loadCallId_;
        public Timestamp timestamp_;

        public WaterfallEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public WaterfallEvent() {
            this.configurationResponseInstanceId_ = "";
            this.appId_ = "";
            this.platform_ = 0;
            this.adUnitId_ = "";
            this.waterfallId_ = "";
            this.action_ = 0;
            this.configVersion_ = "";
            this.id_ = "";
            this.sessionId_ = "";
            this.sdkVersion_ = "";
            this.loadCallId_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new WaterfallEvent();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public WaterfallEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    break;
                                case 10:
                                    this.configurationResponseInstanceId_ = input.readStringRequireUtf8();
                                    continue;
                                case 18:
                                    this.appId_ = input.readStringRequireUtf8();
                                    continue;
                                case 24:
                                    this.platform_ = input.readEnum();
                                    continue;
                                case 34:
                                    this.adUnitId_ = input.readStringRequireUtf8();
                                    continue;
                                case 42:
                                    this.waterfallId_ = input.readStringRequireUtf8();
                                    continue;
                                case 48:
                                    this.action_ = input.readEnum();
                                    continue;
                                case 58:
                                    this.configVersion_ = input.readStringRequireUtf8();
                                    continue;
                                case 66:
                                    this.id_ = input.readStringRequireUtf8();
                                    continue;
                                case 74: {
                                    Timestamp.Builder subBuilder = this.timestamp_ != null ? this.timestamp_.toBuilder() : null;
                                    Timestamp parsed = input.readMessage(Timestamp.parser(), extensionRegistry);
                                    this.timestamp_ = parsed;
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(parsed);
                                        this.timestamp_ = subBuilder.buildPartial();
                                    }
                                    continue;
                                }
                                case 82:
                                    this.sessionId_ = input.readStringRequireUtf8();
                                    continue;
                                case 90:
                                    this.sdkVersion_ = input.readStringRequireUtf8();
                                    continue;
                                case 98:
                                    this.loadCallId_ = input.readStringRequireUtf8();
                                    continue;
                                default:
                                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        break;
                                    }
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TrackingEventsProto.waterfallEventFieldAccessorTable.ensureFieldAccessorsInitialized(WaterfallEvent.class, (Class) WaterfallEventBuilder.class);
        }

        public static UnknownFieldSet unknownFieldsOf(WaterfallEvent event) {
            return event.unknownFields;
        }

        public static boolean usesFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public String getConfigurationResponseInstanceId() {
            Object ref = this.configurationResponseInstanceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.configurationResponseInstanceId_ = s;
            return s;
        }

        public String getAppId() {
            Object ref = this.appId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.appId_ = s;
            return s;
        }

        public String getAdUnitId() {
            Object ref = this.adUnitId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.adUnitId_ = s;
            return s;
        }

        public String getWaterfallId() {
            Object ref = this.waterfallId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.waterfallId_ = s;
            return s;
        }

        public String getConfigVersion() {
            Object ref = this.configVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.configVersion_ = s;
            return s;
        }

        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.id_ = s;
            return s;
        }

        public boolean hasTimestamp() {
            return this.timestamp_ != null;
        }

        public Timestamp getTimestamp() {
            return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
        }

        public String getSessionId() {
            Object ref = this.sessionId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.sessionId_ = s;
            return s;
        }

        public String getSdkVersion() {
            Object ref = this.sdkVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.sdkVersion_ = s;
            return s;
        }

        public String getLoadCallId() {
            Object ref = this.loadCallId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.loadCallId_ = s;
            return s;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            Object configurationResponseInstanceId = this.configurationResponseInstanceId_;
            ByteString configurationResponseInstanceIdBytes;
            if (configurationResponseInstanceId instanceof String) {
                configurationResponseInstanceIdBytes = ByteString.copyFromUtf8((String) configurationResponseInstanceId);
                this.configurationResponseInstanceId_ = configurationResponseInstanceIdBytes;
            } else {
                configurationResponseInstanceIdBytes = (ByteString) configurationResponseInstanceId;
            }
            if (!configurationResponseInstanceIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.configurationResponseInstanceId_);
            }
            Object appId = this.appId_;
            ByteString appIdBytes;
            if (appId instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appId);
                this.appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appId;
            }
            if (!appIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.appId_);
            }
            if (this.platform_ != EnumsProto.Platform.PLATFORM_UNKNOWN.getNumber()) {
                output.writeEnum(3, this.platform_);
            }
            Object adUnitId = this.adUnitId_;
            ByteString adUnitIdBytes;
            if (adUnitId instanceof String) {
                adUnitIdBytes = ByteString.copyFromUtf8((String) adUnitId);
                this.adUnitId_ = adUnitIdBytes;
            } else {
                adUnitIdBytes = (ByteString) adUnitId;
            }
            if (!adUnitIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.adUnitId_);
            }
            Object waterfallId = this.waterfallId_;
            ByteString waterfallIdBytes;
            if (waterfallId instanceof String) {
                waterfallIdBytes = ByteString.copyFromUtf8((String) waterfallId);
                this.waterfallId_ = waterfallIdBytes;
            } else {
                waterfallIdBytes = (ByteString) waterfallId;
            }
            if (!waterfallIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.waterfallId_);
            }
            if (this.action_ != ActionsProto.WaterfallAction.WATERFALL_ACTION_UNKNOWN.getNumber()) {
                output.writeEnum(6, this.action_);
            }
            Object configVersion = this.configVersion_;
            ByteString configVersionBytes;
            if (configVersion instanceof String) {
                configVersionBytes = ByteString.copyFromUtf8((String) configVersion);
                this.configVersion_ = configVersionBytes;
            } else {
                configVersionBytes = (ByteString) configVersion;
            }
            if (!configVersionBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.configVersion_);
            }
            Object id = this.id_;
            ByteString idBytes;
            if (id instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) id);
                this.id_ = idBytes;
            } else {
                idBytes = (ByteString) id;
            }
            if (!idBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.id_);
            }
            if (this.timestamp_ != null) {
                output.writeMessage(9, getTimestamp());
            }
            Object sessionId = this.sessionId_;
            ByteString sessionIdBytes;
            if (sessionId instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionId);
                this.sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionId;
            }
            if (!sessionIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.sessionId_);
            }
            Object sdkVersion = this.sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersion instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersion);
                this.sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersion;
            }
            if (!sdkVersionBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, this.sdkVersion_);
            }
            Object loadCallId = this.loadCallId_;
            ByteString loadCallIdBytes;
            if (loadCallId instanceof String) {
                loadCallIdBytes = ByteString.copyFromUtf8((String) loadCallId);
                this.loadCallId_ = loadCallIdBytes;
            } else {
                loadCallIdBytes = (ByteString) loadCallId;
            }
            if (!loadCallIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.loadCallId_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            Object configurationResponseInstanceId = this.configurationResponseInstanceId_;
            ByteString configurationResponseInstanceIdBytes;
            if (configurationResponseInstanceId instanceof String) {
                configurationResponseInstanceIdBytes = ByteString.copyFromUtf8((String) configurationResponseInstanceId);
                this.configurationResponseInstanceId_ = configurationResponseInstanceIdBytes;
            } else {
                configurationResponseInstanceIdBytes = (ByteString) configurationResponseInstanceId;
            }
            if (!configurationResponseInstanceIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.configurationResponseInstanceId_);
            }
            Object appId = this.appId_;
            ByteString appIdBytes;
            if (appId instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appId);
                this.appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appId;
            }
            if (!appIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.appId_);
            }
            if (this.platform_ != EnumsProto.Platform.PLATFORM_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, this.platform_);
            }
            Object adUnitId = this.adUnitId_;
            ByteString adUnitIdBytes;
            if (adUnitId instanceof String) {
                adUnitIdBytes = ByteString.copyFromUtf8((String) adUnitId);
                this.adUnitId_ = adUnitIdBytes;
            } else {
                adUnitIdBytes = (ByteString) adUnitId;
            }
            if (!adUnitIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.adUnitId_);
            }
            Object waterfallId = this.waterfallId_;
            ByteString waterfallIdBytes;
            if (waterfallId instanceof String) {
                waterfallIdBytes = ByteString.copyFromUtf8((String) waterfallId);
                this.waterfallId_ = waterfallIdBytes;
            } else {
                waterfallIdBytes = (ByteString) waterfallId;
            }
            if (!waterfallIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.waterfallId_);
            }
            if (this.action_ != ActionsProto.WaterfallAction.WATERFALL_ACTION_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(6, this.action_);
            }
            Object configVersion = this.configVersion_;
            ByteString configVersionBytes;
            if (configVersion instanceof String) {
                configVersionBytes = ByteString.copyFromUtf8((String) configVersion);
                this.configVersion_ = configVersionBytes;
            } else {
                configVersionBytes = (ByteString) configVersion;
            }
            if (!configVersionBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, this.configVersion_);
            }
            Object id = this.id_;
            ByteString idBytes;
            if (id instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) id);
                this.id_ = idBytes;
            } else {
                idBytes = (ByteString) id;
            }
            if (!idBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, this.id_);
            }
            if (this.timestamp_ != null) {
                size += CodedOutputStream.computeMessageSize(9, getTimestamp());
            }
            Object sessionId = this.sessionId_;
            ByteString sessionIdBytes;
            if (sessionId instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionId);
                this.sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionId;
            }
            if (!sessionIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, this.sessionId_);
            }
            Object sdkVersion = this.sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersion instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersion);
                this.sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersion;
            }
            if (!sdkVersionBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, this.sdkVersion_);
            }
            Object loadCallId = this.loadCallId_;
            ByteString loadCallIdBytes;
            if (loadCallId instanceof String) {
                loadCallIdBytes = ByteString.copyFromUtf8((String) loadCallId);
                this.loadCallId_ = loadCallIdBytes;
            } else {
                loadCallIdBytes = (ByteString) loadCallId;
            }
            if (!loadCallIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, this.loadCallId_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof WaterfallEvent)) {
                return super.equals(obj);
            }
            WaterfallEvent other = (WaterfallEvent) obj;
            if (getConfigurationResponseInstanceId().equals(other.getConfigurationResponseInstanceId()) && getAppId().equals(other.getAppId()) && this.platform_ == other.platform_ && getAdUnitId().equals(other.getAdUnitId()) && getWaterfallId().equals(other.getWaterfallId()) && this.action_ == other.action_ && getConfigVersion().equals(other.getConfigVersion()) && getId().equals(other.getId()) && hasTimestamp() == other.hasTimestamp()) {
                return (!hasTimestamp() || getTimestamp().equals(other.getTimestamp())) && getSessionId().equals(other.getSessionId()) && getSdkVersion().equals(other.getSdkVersion()) && getLoadCallId().equals(other.getLoadCallId()) && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = TrackingEventsProto.waterfallEventDescriptor.hashCode() + 779;
            hash = (hash * 37 + 1) * 53 + getConfigurationResponseInstanceId().hashCode();
            hash = (hash * 37 + 2) * 53 + getAppId().hashCode();
            hash = (hash * 37 + 3) * 53 + this.platform_;
            hash = (hash * 37 + 4) * 53 + getAdUnitId().hashCode();
            hash = (hash * 37 + 5) * 53 + getWaterfallId().hashCode();
            hash = (hash * 37 + 6) * 53 + this.action_;
            hash = (hash * 37 + 7) * 53 + getConfigVersion().hashCode();
            hash = (hash * 37 + 8) * 53 + getId().hashCode();
            if (hasTimestamp()) {
                hash = (hash * 37 + 9) * 53 + getTimestamp().hashCode();
            }
            hash = (hash * 37 + 10) * 53 + getSessionId().hashCode();
            hash = (hash * 37 + 11) * 53 + getSdkVersion().hashCode();
            hash = (hash * 37 + 12) * 53 + getLoadCallId().hashCode();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new WaterfallEventBuilder(parent);
        }

        @Override
        public Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public WaterfallEventBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new WaterfallEventBuilder() : new WaterfallEventBuilder().mergeFrom(this);
        }

        @Override
        public Parser<WaterfallEvent> getParserForType() {
            return PARSER;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class WaterfallEventBuilder extends GeneratedMessageV3.Builder implements WaterfallEventOrBuilder {
            public Timestamp timestamp_;
            public SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;
            public Object configurationResponseInstanceId_ = "";
            public Object appId_ = "";
            public int platform_ = 0;
            public Object adUnitId_ = "";
            public Object waterfallId_ = "";
            public int action_ = 0;
            public Object configVersion_ = "";
            public Object id_ = "";
            public Object sessionId_ = "";
            public Object sdkVersion_ = "";
            public Object loadCallId_ = "";

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TrackingEventsProto.waterfallEventFieldAccessorTable.ensureFieldAccessorsInitialized(WaterfallEvent.class, (Class) WaterfallEventBuilder.class);
            }

            public WaterfallEventBuilder() {
                maybeForceBuilderInitialization();
            }

            public WaterfallEventBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                WaterfallEvent.usesFieldBuilders();
            }

            @Override
            public WaterfallEventBuilder clear() {
                super.clear();
                this.configurationResponseInstanceId_ = "";
                this.appId_ = "";
                this.platform_ = 0;
                this.adUnitId_ = "";
                this.waterfallId_ = "";
                this.action_ = 0;
                this.configVersion_ = "";
                this.id_ = "";
                if (this.timestampBuilder_ == null) {
                    this.timestamp_ = null;
                } else {
                    this.timestamp_ = null;
                    this.timestampBuilder_ = null;
                }
                this.sessionId_ = "";
                this.sdkVersion_ = "";
                this.loadCallId_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TrackingEventsProto.waterfallEventDescriptor;
            }

            @Override
            public Message getDefaultInstanceForType() {
                return WaterfallEvent.DEFAULT_INSTANCE;
            }

            @Override
            public WaterfallEvent build() {
                WaterfallEvent result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public WaterfallEvent buildPartial() {
                WaterfallEvent result = new WaterfallEvent(this);
                result.configurationResponseInstanceId_ = this.configurationResponseInstanceId_;
                result.appId_ = this.appId_;
                result.platform_ = this.platform_;
                result.adUnitId_ = this.adUnitId_;
                result.waterfallId_ = this.waterfallId_;
                result.action_ = this.action_;
                result.configVersion_ = this.configVersion_;
                result.id_ = this.id_;
                if (this.timestampBuilder_ == null) {
                    result.timestamp_ = this.timestamp_;
                } else {
                    result.timestamp_ = this.timestampBuilder_.build();
                }
                result.sessionId_ = this.sessionId_;
                result.sdkVersion_ = this.sdkVersion_;
                result.loadCallId_ = this.loadCallId_;
                onBuilt();
                return result;
            }

            @Override
            public GeneratedMessageV3.Builder clone() {
                return super.clone();
            }

            @Override
            public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof WaterfallEvent) {
                    return mergeFrom((WaterfallEvent) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public WaterfallEventBuilder mergeFrom(WaterfallEvent other) {
                if (other == WaterfallEvent.DEFAULT_INSTANCE) {
                    return this;
                }
                if (!other.getConfigurationResponseInstanceId().isEmpty()) {
                    this.configurationResponseInstanceId_ = other.configurationResponseInstanceId_;
                    onChanged();
                }
                if (!other.getAppId().isEmpty()) {
                    this.appId_ = other.appId_;
                    onChanged();
                }
                if (other.platform_ != 0) {
                    this.platform_ = other.platform_;
                    onChanged();
                }
                if (!other.getAdUnitId().isEmpty()) {
                    this.adUnitId_ = other.adUnitId_;
                    onChanged();
                }
                if (!other.getWaterfallId().isEmpty()) {
                    this.waterfallId_ = other.waterfallId_;
                    onChanged();
                }
                if (other.action_ != 0) {
                    this.action_ = other.action_;
                    onChanged();
                }
                if (!other.getConfigVersion().isEmpty()) {
                    this.configVersion_ = other.configVersion_;
                    onChanged();
                }
                if (!other.getId().isEmpty()) {
                    this.id_ = other.id_;
                    onChanged();
                }
                if (other.hasTimestamp()) {
                    Timestamp timestamp = other.getTimestamp();
                    if (this.timestampBuilder_ == null) {
                        Timestamp current = this.timestamp_;
                        this.timestamp_ = current != null ? Timestamp.newBuilder(current).mergeFrom(timestamp).buildPartial() : timestamp;
                        onChanged();
                    } else {
                        this.timestampBuilder_.mergeFrom(timestamp);
                    }
                }
                if (!other.getSessionId().isEmpty()) {
                    this.sessionId_ = other.sessionId_;
                    onChanged();
                }
                if (!other.getSdkVersion().isEmpty()) {
                    this.sdkVersion_ = other.sdkVersion_;
                    onChanged();
                }
                if (!other.getLoadCallId().isEmpty()) {
                    this.loadCallId_ = other.loadCallId_;
                    onChanged();
                }
                super.mergeUnknownFields(WaterfallEvent.unknownFieldsOf(other));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public WaterfallEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WaterfallEvent unfinishedMessage = null;
                WaterfallEvent parsedMessage;
                try {
                    try {
                        parsedMessage = WaterfallEvent.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (WaterfallEvent) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public WaterfallEventBuilder setAction(ActionsProto.WaterfallAction value) {
                if (value != null) {
                    this.action_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public WaterfallEventBuilder setPlatform(EnumsProto.Platform value) {
                if (value != null) {
                    this.platform_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public WaterfallEventBuilder setTimestamp(Timestamp value) {
                if (this.timestampBuilder_ == null) {
                    if (value != null) {
                        this.timestamp_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    this.timestampBuilder_.setMessage(value);
                }
                return this;
            }

            public WaterfallEventBuilder setAdUnitId(String value) {
                if (value != null) {
                    this.adUnitId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public WaterfallEventBuilder setAppId(String value) {
                if (value != null) {
                    this.appId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public WaterfallEventBuilder setConfigVersion(String value) {
                if (value != null) {
                    this.configVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public WaterfallEventBuilder setConfigurationResponseInstanceId(String value) {
                if (value != null) {
                    this.configurationResponseInstanceId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public WaterfallEventBuilder setId(String value) {
                if (value != null) {
                    this.id_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public WaterfallEventBuilder setLoadCallId(String value) {
                if (value != null) {
                    this.loadCallId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public WaterfallEventBuilder setSdkVersion(String value) {
                if (value != null) {
                    this.sdkVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public WaterfallEventBuilder setSessionId(String value) {
                if (value != null) {
                    this.sessionId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public WaterfallEventBuilder setWaterfallId(String value) {
                if (value != null) {
                    this.waterfallId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class AdUnitEvent extends GeneratedMessageV3 implements AdUnitEventOrBuilder {
        public static final AdUnitEvent DEFAULT_INSTANCE = new AdUnitEvent();
        public static final Parser<AdUnitEvent> PARSER = new AbstractParser<AdUnitEvent>() {
            @Override
            public AdUnitEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new AdUnitEvent(input, extensionRegistry);
            }
        };
        public byte memoizedIsInitialized = -1;
        public volatile Object appId_;
        public int platform_;
        public volatile Object adUnitId_;
        public int action_;
        public volatile Object id_;
        public volatile Object sessionId_;
        public volatile Object sdkVersion_;
        public volatile Object loadCallId_;
        public Timestamp timestamp_;

        public AdUnitEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public AdUnitEvent() {
            this.appId_ = "";
            this.platform_ = 0;
            this.adUnitId_ = "";
            this.action_ = 0;
            this.id_ = "";
            this.sessionId_ = "";
            this.sdkVersion_ = "";
            this.loadCallId_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new AdUnitEvent();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public AdUnitEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    break;
                                case 10:
                                    this.appId_ = input.readStringRequireUtf8();
                                    continue;
                                case 16:
                                    this.platform_ = input.readEnum();
                                    continue;
                                case 26:
                                    this.adUnitId_ = input.readStringRequireUtf8();
                                    continue;
                                case 32:
                                    this.action_ = input.readEnum();
                                    continue;
                                case 42:
                                    this.id_ = input.readStringRequireUtf8();
                                    continue;
                                case 50: {
                                    Timestamp.Builder subBuilder = this.timestamp_ != null ? this.timestamp_.toBuilder() : null;
                                    Timestamp parsed = input.readMessage(Timestamp.parser(), extensionRegistry);
                                    this.timestamp_ = parsed;
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(parsed);
                                        this.timestamp_ = subBuilder.buildPartial();
                                    }
                                    continue;
                                }
                                case 58:
                                    this.sessionId_ = input.readStringRequireUtf8();
                                    continue;
                                case 66:
                                    this.sdkVersion_ = input.readStringRequireUtf8();
                                    continue;
                                case 74:
                                    this.loadCallId_ = input.readStringRequireUtf8();
                                    continue;
                                default:
                                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        break;
                                    }
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TrackingEventsProto.adUnitEventFieldAccessorTable.ensureFieldAccessorsInitialized(AdUnitEvent.class, (Class) AdUnitEventBuilder.class);
        }

        public static UnknownFieldSet unknownFieldsOf(AdUnitEvent event) {
            return event.unknownFields;
        }

        public static boolean usesFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public String getAppId() {
            Object ref = this.appId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.appId_ = s;
            return s;
        }

        public String getAdUnitId() {
            Object ref = this.adUnitId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.adUnitId_ = s;
            return s;
        }

        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.id_ = s;
            return s;
        }

        public boolean hasTimestamp() {
            return this.timestamp_ != null;
        }

        public Timestamp getTimestamp() {
            return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
        }

        public String getSessionId() {
            Object ref = this.sessionId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.sessionId_ = s;
            return s;
        }

        public String getSdkVersion() {
            Object ref = this.sdkVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.sdkVersion_ = s;
            return s;
        }

        public String getLoadCallId() {
            Object ref = this.loadCallId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.loadCallId_ = s;
            return s;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            Object appId = this.appId_;
            ByteString appIdBytes;
            if (appId instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appId);
                this.appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appId;
            }
            if (!appIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.appId_);
            }
            if (this.platform_ != EnumsProto.Platform.PLATFORM_UNKNOWN.getNumber()) {
                output.writeEnum(2, this.platform_);
            }
            Object adUnitId = this.adUnitId_;
            ByteString adUnitIdBytes;
            if (adUnitId instanceof String) {
                adUnitIdBytes = ByteString.copyFromUtf8((String) adUnitId);
                this.adUnitId_ = adUnitIdBytes;
            } else {
                adUnitIdBytes = (ByteString) adUnitId;
            }
            if (!adUnitIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.adUnitId_);
            }
            if (this.action_ != ActionsProto.AdUnitAction.AD_UNIT_ACTION_UNKNOWN.getNumber()) {
                output.writeEnum(4, this.action_);
            }
            Object id = this.id_;
            ByteString idBytes;
            if (id instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) id);
                this.id_ = idBytes;
            } else {
                idBytes = (ByteString) id;
            }
            if (!idBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.id_);
            }
            if (this.timestamp_ != null) {
                output.writeMessage(6, getTimestamp());
            }
            Object sessionId = this.sessionId_;
            ByteString sessionIdBytes;
            if (sessionId instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionId);
                this.sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionId;
            }
            if (!sessionIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.sessionId_);
            }
            Object sdkVersion = this.sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersion instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersion);
                this.sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersion;
            }
            if (!sdkVersionBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.sdkVersion_);
            }
            Object loadCallId = this.loadCallId_;
            ByteString loadCallIdBytes;
            if (loadCallId instanceof String) {
                loadCallIdBytes = ByteString.copyFromUtf8((String) loadCallId);
                this.loadCallId_ = loadCallIdBytes;
            } else {
                loadCallIdBytes = (ByteString) loadCallId;
            }
            if (!loadCallIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.loadCallId_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            Object appId = this.appId_;
            ByteString appIdBytes;
            if (appId instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appId);
                this.appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appId;
            }
            if (!appIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.appId_);
            }
            if (this.platform_ != EnumsProto.Platform.PLATFORM_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, this.platform_);
            }
            Object adUnitId = this.adUnitId_;
            ByteString adUnitIdBytes;
            if (adUnitId instanceof String) {
                adUnitIdBytes = ByteString.copyFromUtf8((String) adUnitId);
                this.adUnitId_ = adUnitIdBytes;
            } else {
                adUnitIdBytes = (ByteString) adUnitId;
            }
            if (!adUnitIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.adUnitId_);
            }
            if (this.action_ != ActionsProto.AdUnitAction.AD_UNIT_ACTION_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(4, this.action_);
            }
            Object id = this.id_;
            ByteString idBytes;
            if (id instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) id);
                this.id_ = idBytes;
            } else {
                idBytes = (ByteString) id;
            }
            if (!idBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.id_);
            }
            if (this.timestamp_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getTimestamp());
            }
            Object sessionId = this.sessionId_;
            ByteString sessionIdBytes;
            if (sessionId instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionId);
                this.sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionId;
            }
            if (!sessionIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, this.sessionId_);
            }
            Object sdkVersion = this.sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersion instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersion);
                this.sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersion;
            }
            if (!sdkVersionBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, this.sdkVersion_);
            }
            Object loadCallId = this.loadCallId_;
            ByteString loadCallIdBytes;
            if (loadCallId instanceof String) {
                loadCallIdBytes = ByteString.copyFromUtf8((String) loadCallId);
                this.loadCallId_ = loadCallIdBytes;
            } else {
                loadCallIdBytes = (ByteString) loadCallId;
            }
            if (!loadCallIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, this.loadCallId_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AdUnitEvent)) {
                return super.equals(obj);
            }
            AdUnitEvent other = (AdUnitEvent) obj;
            if (getAppId().equals(other.getAppId()) && this.platform_ == other.platform_ && getAdUnitId().equals(other.getAdUnitId()) && this.action_ == other.action_ && getId().equals(other.getId()) && hasTimestamp() == other.hasTimestamp()) {
                return (!hasTimestamp() || getTimestamp().equals(other.getTimestamp())) && getSessionId().equals(other.getSessionId()) && getSdkVersion().equals(other.getSdkVersion()) && getLoadCallId().equals(other.getLoadCallId()) && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = TrackingEventsProto.adUnitEventDescriptor.hashCode() + 779;
            hash = (hash * 37 + 1) * 53 + getAppId().hashCode();
            hash = (hash * 37 + 2) * 53 + this.platform_;
            hash = (hash * 37 + 3) * 53 + getAdUnitId().hashCode();
            hash = (hash * 37 + 4) * 53 + this.action_;
            hash = (hash * 37 + 5) * 53 + getId().hashCode();
            if (hasTimestamp()) {
                hash = (hash * 37 + 6) * 53 + getTimestamp().hashCode();
            }
            hash = (hash * 37 + 7) * 53 + getSessionId().hashCode();
            hash = (hash * 37 + 8) * 53 + getSdkVersion().hashCode();
            hash = (hash * 37 + 9) * 53 + getLoadCallId().hashCode();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new AdUnitEventBuilder(parent);
        }

        @Override
        public Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public AdUnitEventBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new AdUnitEventBuilder() : new AdUnitEventBuilder().mergeFrom(this);
        }

        @Override
        public Parser<AdUnitEvent> getParserForType() {
            return PARSER;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class AdUnitEventBuilder extends GeneratedMessageV3.Builder implements AdUnitEventOrBuilder {
            public Timestamp timestamp_;
            public SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;
            public Object appId_ = "";
            public int platform_ = 0;
            public Object adUnitId_ = "";
            public int action_ = 0;
            public Object id_ = "";
            public Object sessionId_ = "";
            public Object sdkVersion_ = "";
            public Object loadCallId_ = "";

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TrackingEventsProto.adUnitEventFieldAccessorTable.ensureFieldAccessorsInitialized(AdUnitEvent.class, (Class) AdUnitEventBuilder.class);
            }

            public AdUnitEventBuilder() {
                maybeForceBuilderInitialization();
            }

            public AdUnitEventBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                AdUnitEvent.usesFieldBuilders();
            }

            @Override
            public AdUnitEventBuilder clear() {
                super.clear();
                this.appId_ = "";
                this.platform_ = 0;
                this.adUnitId_ = "";
                this.action_ = 0;
                this.id_ = "";
                if (this.timestampBuilder_ == null) {
                    this.timestamp_ = null;
                } else {
                    this.timestamp_ = null;
                    this.timestampBuilder_ = null;
                }
                this.sessionId_ = "";
                this.sdkVersion_ = "";
                this.loadCallId_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TrackingEventsProto.adUnitEventDescriptor;
            }

            @Override
            public Message getDefaultInstanceForType() {
                return AdUnitEvent.DEFAULT_INSTANCE;
            }

            @Override
            public AdUnitEvent build() {
                AdUnitEvent result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public AdUnitEvent buildPartial() {
                AdUnitEvent result = new AdUnitEvent(this);
                result.appId_ = this.appId_;
                result.platform_ = this.platform_;
                result.adUnitId_ = this.adUnitId_;
                result.action_ = this.action_;
                result.id_ = this.id_;
                if (this.timestampBuilder_ == null) {
                    result.timestamp_ = this.timestamp_;
                } else {
                    result.timestamp_ = this.timestampBuilder_.build();
                }
                result.sessionId_ = this.sessionId_;
                result.sdkVersion_ = this.sdkVersion_;
                result.loadCallId_ = this.loadCallId_;
                onBuilt();
                return result;
            }

            @Override
            public GeneratedMessageV3.Builder clone() {
                return super.clone();
            }

            @Override
            public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof AdUnitEvent) {
                    return mergeFrom((AdUnitEvent) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public AdUnitEventBuilder mergeFrom(AdUnitEvent other) {
                if (other == AdUnitEvent.DEFAULT_INSTANCE) {
                    return this;
                }
                if (!other.getAppId().isEmpty()) {
                    this.appId_ = other.appId_;
                    onChanged();
                }
                if (other.platform_ != 0) {
                    this.platform_ = other.platform_;
                    onChanged();
                }
                if (!other.getAdUnitId().isEmpty()) {
                    this.adUnitId_ = other.adUnitId_;
                    onChanged();
                }
                if (other.action_ != 0) {
                    this.action_ = other.action_;
                    onChanged();
                }
                if (!other.getId().isEmpty()) {
                    this.id_ = other.id_;
                    onChanged();
                }
                if (other.hasTimestamp()) {
                    Timestamp timestamp = other.getTimestamp();
                    if (this.timestampBuilder_ == null) {
                        Timestamp current = this.timestamp_;
                        this.timestamp_ = current != null ? Timestamp.newBuilder(current).mergeFrom(timestamp).buildPartial() : timestamp;
                        onChanged();
                    } else {
                        this.timestampBuilder_.mergeFrom(timestamp);
                    }
                }
                if (!other.getSessionId().isEmpty()) {
                    this.sessionId_ = other.sessionId_;
                    onChanged();
                }
                if (!other.getSdkVersion().isEmpty()) {
                    this.sdkVersion_ = other.sdkVersion_;
                    onChanged();
                }
                if (!other.getLoadCallId().isEmpty()) {
                    this.loadCallId_ = other.loadCallId_;
                    onChanged();
                }
                super.mergeUnknownFields(AdUnitEvent.unknownFieldsOf(other));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public AdUnitEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AdUnitEvent unfinishedMessage = null;
                AdUnitEvent parsedMessage;
                try {
                    try {
                        parsedMessage = AdUnitEvent.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (AdUnitEvent) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public AdUnitEventBuilder setAction(ActionsProto.AdUnitAction value) {
                if (value != null) {
                    this.action_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AdUnitEventBuilder setPlatform(EnumsProto.Platform value) {
                if (value != null) {
                    this.platform_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AdUnitEventBuilder setTimestamp(Timestamp value) {
                if (this.timestampBuilder_ == null) {
                    if (value != null) {
                        this.timestamp_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    this.timestampBuilder_.setMessage(value);
                }
                return this;
            }

            public AdUnitEventBuilder setAdUnitId(String value) {
                if (value != null) {
                    this.adUnitId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AdUnitEventBuilder setAppId(String value) {
                if (value != null) {
                    this.appId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AdUnitEventBuilder setId(String value) {
                if (value != null) {
                    this.id_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AdUnitEventBuilder setLoadCallId(String value) {
                if (value != null) {
                    this.loadCallId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AdUnitEventBuilder setSdkVersion(String value) {
                if (value != null) {
                    this.sdkVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public AdUnitEventBuilder setSessionId(String value) {
                if (value != null) {
                    this.sessionId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class InitializationEvent extends GeneratedMessageV3 implements InitializationEventOrBuilder {
        public static final InitializationEvent DEFAULT_INSTANCE = new InitializationEvent();
        public static final Parser<InitializationEvent> PARSER = new AbstractParser<InitializationEvent>() {
            @Override
            public InitializationEvent parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new InitializationEvent(input, extensionRegistry);
            }
        };
        public byte memoizedIsInitialized = -1;
        public volatile Object appId_;
        public int platform_;
        public int action_;
        public volatile Object id_;
        public volatile Object sessionId_;
        public volatile Object sdkVersion_;
        public Timestamp timestamp_;

        public InitializationEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public InitializationEvent() {
            this.appId_ = "";
            this.platform_ = 0;
            this.action_ = 0;
            this.id_ = "";
            this.sessionId_ = "";
            this.sdkVersion_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new InitializationEvent();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public InitializationEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            try {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    break;
                                case 10:
                                    this.appId_ = input.readStringRequireUtf8();
                                    continue;
                                case 16:
                                    this.platform_ = input.readEnum();
                                    continue;
                                case 24:
                                    this.action_ = input.readEnum();
                                    continue;
                                case 34:
                                    this.id_ = input.readStringRequireUtf8();
                                    continue;
                                case 42: {
                                    Timestamp.Builder subBuilder = this.timestamp_ != null ? this.timestamp_.toBuilder() : null;
                                    Timestamp parsed = input.readMessage(Timestamp.parser(), extensionRegistry);
                                    this.timestamp_ = parsed;
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(parsed);
                                        this.timestamp_ = subBuilder.buildPartial();
                                    }
                                    continue;
                                }
                                case 50:
                                    this.sessionId_ = input.readStringRequireUtf8();
                                    continue;
                                case 58:
                                    this.sdkVersion_ = input.readStringRequireUtf8();
                                    continue;
                                default:
                                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        break;
                                    }
                                    continue;
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TrackingEventsProto.initializationEventFieldAccessorTable.ensureFieldAccessorsInitialized(InitializationEvent.class, (Class) InitializationEventBuilder.class);
        }

        public static UnknownFieldSet unknownFieldsOf(InitializationEvent event) {
            return event.unknownFields;
        }

        public static boolean usesFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public String getAppId() {
            Object ref = this.appId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.appId_ = s;
            return s;
        }

        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.id_ = s;
            return s;
        }

        public boolean hasTimestamp() {
            return this.timestamp_ != null;
        }

        public Timestamp getTimestamp() {
            return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
        }

        public String getSessionId() {
            Object ref = this.sessionId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.sessionId_ = s;
            return s;
        }

        public String getSdkVersion() {
            Object ref = this.sdkVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.sdkVersion_ = s;
            return s;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            Object appId = this.appId_;
            ByteString appIdBytes;
            if (appId instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appId);
                this.appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appId;
            }
            if (!appIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.appId_);
            }
            if (this.platform_ != EnumsProto.Platform.PLATFORM_UNKNOWN.getNumber()) {
                output.writeEnum(2, this.platform_);
            }
            if (this.action_ != ActionsProto.InitializationAction.INITIALIZATION_ACTION_UNKNOWN.getNumber()) {
                output.writeEnum(3, this.action_);
            }
            Object id = this.id_;
            ByteString idBytes;
            if (id instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) id);
                this.id_ = idBytes;
            } else {
                idBytes = (ByteString) id;
            }
            if (!idBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.id_);
            }
            if (this.timestamp_ != null) {
                output.writeMessage(5, getTimestamp());
            }
            Object sessionId = this.sessionId_;
            ByteString sessionIdBytes;
            if (sessionId instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionId);
                this.sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionId;
            }
            if (!sessionIdBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.sessionId_);
            }
            Object sdkVersion = this.sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersion instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersion);
                this.sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersion;
            }
            if (!sdkVersionBytes.isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.sdkVersion_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            Object appId = this.appId_;
            ByteString appIdBytes;
            if (appId instanceof String) {
                appIdBytes = ByteString.copyFromUtf8((String) appId);
                this.appId_ = appIdBytes;
            } else {
                appIdBytes = (ByteString) appId;
            }
            if (!appIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.appId_);
            }
            if (this.platform_ != EnumsProto.Platform.PLATFORM_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, this.platform_);
            }
            if (this.action_ != ActionsProto.InitializationAction.INITIALIZATION_ACTION_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, this.action_);
            }
            Object id = this.id_;
            ByteString idBytes;
            if (id instanceof String) {
                idBytes = ByteString.copyFromUtf8((String) id);
                this.id_ = idBytes;
            } else {
                idBytes = (ByteString) id;
            }
            if (!idBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.id_);
            }
            if (this.timestamp_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getTimestamp());
            }
            Object sessionId = this.sessionId_;
            ByteString sessionIdBytes;
            if (sessionId instanceof String) {
                sessionIdBytes = ByteString.copyFromUtf8((String) sessionId);
                this.sessionId_ = sessionIdBytes;
            } else {
                sessionIdBytes = (ByteString) sessionId;
            }
            if (!sessionIdBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.sessionId_);
            }
            Object sdkVersion = this.sdkVersion_;
            ByteString sdkVersionBytes;
            if (sdkVersion instanceof String) {
                sdkVersionBytes = ByteString.copyFromUtf8((String) sdkVersion);
                this.sdkVersion_ = sdkVersionBytes;
            } else {
                sdkVersionBytes = (ByteString) sdkVersion;
            }
            if (!sdkVersionBytes.isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, this.sdkVersion_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof InitializationEvent)) {
                return super.equals(obj);
            }
            InitializationEvent other = (InitializationEvent) obj;
            if (getAppId().equals(other.getAppId()) && this.platform_ == other.platform_ && this.action_ == other.action_ && getId().equals(other.getId()) && hasTimestamp() == other.hasTimestamp()) {
                return (!hasTimestamp() || getTimestamp().equals(other.getTimestamp())) && getSessionId().equals(other.getSessionId()) && getSdkVersion().equals(other.getSdkVersion()) && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = TrackingEventsProto.initializationEventDescriptor.hashCode() + 779;
            hash = (hash * 37 + 1) * 53 + getAppId().hashCode();
            hash = (hash * 37 + 2) * 53 + this.platform_;
            hash = (hash * 37 + 3) * 53 + this.action_;
            hash = (hash * 37 + 4) * 53 + getId().hashCode();
            if (hasTimestamp()) {
                hash = (hash * 37 + 5) * 53 + getTimestamp().hashCode();
            }
            hash = (hash * 37 + 6) * 53 + getSessionId().hashCode();
            hash = (hash * 37 + 7) * 53 + getSdkVersion().hashCode();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new InitializationEventBuilder(parent);
        }

        @Override
        public Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public InitializationEventBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new InitializationEventBuilder() : new InitializationEventBuilder().mergeFrom(this);
        }

        @Override
        public Parser<InitializationEvent> getParserForType() {
            return PARSER;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final class InitializationEventBuilder extends GeneratedMessageV3.Builder implements InitializationEventOrBuilder {
            public Timestamp timestamp_;
            public SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> timestampBuilder_;
            public Object appId_ = "";
            public int platform_ = 0;
            public int action_ = 0;
            public Object id_ = "";
            public Object sessionId_ = "";
            public Object sdkVersion_ = "";

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TrackingEventsProto.initializationEventFieldAccessorTable.ensureFieldAccessorsInitialized(InitializationEvent.class, (Class) InitializationEventBuilder.class);
            }

            public InitializationEventBuilder() {
                maybeForceBuilderInitialization();
            }

            public InitializationEventBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                InitializationEvent.usesFieldBuilders();
            }

            @Override
            public InitializationEventBuilder clear() {
                super.clear();
                this.appId_ = "";
                this.platform_ = 0;
                this.action_ = 0;
                this.id_ = "";
                if (this.timestampBuilder_ == null) {
                    this.timestamp_ = null;
                } else {
                    this.timestamp_ = null;
                    this.timestampBuilder_ = null;
                }
                this.sessionId_ = "";
                this.sdkVersion_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TrackingEventsProto.initializationEventDescriptor;
            }

            @Override
            public Message getDefaultInstanceForType() {
                return InitializationEvent.DEFAULT_INSTANCE;
            }

            @Override
            public InitializationEvent build() {
                InitializationEvent result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public InitializationEvent buildPartial() {
                InitializationEvent result = new InitializationEvent(this);
                result.appId_ = this.appId_;
                result.platform_ = this.platform_;
                result.action_ = this.action_;
                result.id_ = this.id_;
                if (this.timestampBuilder_ == null) {
                    result.timestamp_ = this.timestamp_;
                } else {
                    result.timestamp_ = this.timestampBuilder_.build();
                }
                result.sessionId_ = this.sessionId_;
                result.sdkVersion_ = this.sdkVersion_;
                onBuilt();
                return result;
            }

            @Override
            public GeneratedMessageV3.Builder clone() {
                return super.clone();
            }

            @Override
            public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof InitializationEvent) {
                    return mergeFrom((InitializationEvent) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public InitializationEventBuilder mergeFrom(InitializationEvent other) {
                if (other == InitializationEvent.DEFAULT_INSTANCE) {
                    return this;
                }
                if (!other.getAppId().isEmpty()) {
                    this.appId_ = other.appId_;
                    onChanged();
                }
                if (other.platform_ != 0) {
                    this.platform_ = other.platform_;
                    onChanged();
                }
                if (other.action_ != 0) {
                    this.action_ = other.action_;
                    onChanged();
                }
                if (!other.getId().isEmpty()) {
                    this.id_ = other.id_;
                    onChanged();
                }
                if (other.hasTimestamp()) {
                    Timestamp timestamp = other.getTimestamp();
                    if (this.timestampBuilder_ == null) {
                        Timestamp current = this.timestamp_;
                        this.timestamp_ = current != null ? Timestamp.newBuilder(current).mergeFrom(timestamp).buildPartial() : timestamp;
                        onChanged();
                    } else {
                        this.timestampBuilder_.mergeFrom(timestamp);
                    }
                }
                if (!other.getSessionId().isEmpty()) {
                    this.sessionId_ = other.sessionId_;
                    onChanged();
                }
                if (!other.getSdkVersion().isEmpty()) {
                    this.sdkVersion_ = other.sdkVersion_;
                    onChanged();
                }
                super.mergeUnknownFields(InitializationEvent.unknownFieldsOf(other));
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public InitializationEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                InitializationEvent unfinishedMessage = null;
                InitializationEvent parsedMessage;
                try {
                    try {
                        parsedMessage = InitializationEvent.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (InitializationEvent) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinishedMessage != null) {
                        mergeFrom(unfinishedMessage);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public InitializationEventBuilder setAction(ActionsProto.InitializationAction value) {
                if (value != null) {
                    this.action_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public InitializationEventBuilder setPlatform(EnumsProto.Platform value) {
                if (value != null) {
                    this.platform_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public InitializationEventBuilder setTimestamp(Timestamp value) {
                if (this.timestampBuilder_ == null) {
                    if (value != null) {
                        this.timestamp_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    this.timestampBuilder_.setMessage(value);
                }
                return this;
            }

            public InitializationEventBuilder setAppId(String value) {
                if (value != null) {
                    this.appId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public InitializationEventBuilder setId(String value) {
                if (value != null) {
                    this.id_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public InitializationEventBuilder setSdkVersion(String value) {
                if (value != null) {
                    this.sdkVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public InitializationEventBuilder setSessionId(String value) {
                if (value != null) {
                    this.sessionId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
