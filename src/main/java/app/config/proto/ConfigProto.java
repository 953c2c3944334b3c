/*
 * Encodes and decodes the configuration service's messages without field accessor tables. Each Msg
 * subclass holds its fields as plain Java fields, writes them itself in write(), and accepts only
 * the tags its read() switch knows, while readFrom discards the others. Builders change a private
 * copy of a message, and build() returns yet another copy. Reflection, text output and equality
 * all go through dynamic(), which re-encodes the message and parses it against the descriptor that
 * type() finds. Every constructor looks up its type in the descriptor, so the descriptor must
 * exist before any message is created.
 */
package app.config.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Messages of config.proto (package api, enums from EnumsProto): the requests the SDK sends to the
 * configuration service (ApplicationInfo to /initialize, Page to /waterfall) and the replies it
 * reads (CacheRecord, AdapterConfig). Each message writes its own fields (proto3: a field equal to
 * its default is left out) and reads the ones its callers need; unknown fields are skipped.
 */
public final class ConfigProto {
    /**
     * Built once, with EnumsProto.descriptor as its only dependency; the name paths that every Msg
     * constructor passes to type() are resolved against it.
     */
    public static final Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{
                    "\n\014config.proto\022\003api\032\013enums.proto\"l\n\017ApplicationInfo\022\017\n\007game"
                            + "_id\030\001 \001(\011\022\037\n\010platform\030\002 \001(\0162\r.api.Platform\022\022"
                            + "\n\nsession_id\030\003 \001(\011\022\023\n\013sdk_version\030\004 \001(\011\"\217\002\n\013"
                            + "CacheRecord\022)\n\005items\030\001 \003(\0132\032.api.CacheRecord.PageEntry\032\324\001\n"
                            + "\011PageEntry\022\"\n\006source\030\001 \001(\0162\022.api.AdNetworkName\022\014\n\004tags"
                            + "\030\002 \003(\011\022\"\n\nusage_type\030\003 \001(\0162\016.api.UsageType\022>\n\nattrib"
                            + "utes\030\004 \003(\0132*.api.CacheRecord.PageEntry.AttributesEntry\0321\n\017AttributesEnt"
                            + "ry\022\013\n\003key\030\001 \001(\011\022\r\n\005value\030\002 \001(\011:\0028\001\"\206\002"
                            + "\n\rAdapterConfig\022\032\n\022adapter_class_name\030\001 \001(\011\0224\n\014adapter_info"
                            + "\030\002 \001(\0132\036.api.AdapterConfig.AdapterInfo\022-\n\010settings\030\003 \001(\013"
                            + "2\033.api.AdapterConfig.Settings\032?\n\013AdapterInfo\0220\n\ntoken_text\030\001 \001(\013"
                            + "2\034.api.AdapterConfig.TokenText\032\031\n\011TokenText\022\014\n\004name\030\001 \001(\011"
                            + "\032\030\n\010Settings\022\014\n\004name\030\001 \001(\011\"\222\010\n\004Page\022\017\n\007"
                            + "game_id\030\001 \001(\011\022\037\n\010platform\030\002 \001(\0162\r.api.Platform\022\022\n"
                            + "\nsession_id\030\003 \001(\011\022\023\n\013sdk_version\030\004 \001(\011\022\036\n\005ent"
                            + "ry\030\005 \001(\0132\017.api.Page.Entry\022\024\n\014placement_id\030\006 \001(\011\0224\n"
                            + "\017connection_info\030\007 \001(\0132\033.api.Page.DeviceInformation\022/\n\016offer_sche"
                            + "dule\030\010 \001(\0132\027.api.Page.OfferSchedule\022\021\n\011bid_token\030\011 \001(\011"
                            + "\022*\n\010ad_units\030\n \003(\0132\030.api.Page.AdNetworkExtra\032_\n\rOfferSchedule\022"
                            + "4\n\014android_info\030\001 \001(\0132\036.api.Page.OfferSchedule.Toggle\032\030\n\006Togg"
                            + "le\022\016\n\006active\030\001 \001(\010\032\231\001\n\005Entry\022%\n\005extra\030\001 \001"
                            + "(\0132\026.api.Page.Entry.Detail\022\015\n\005token\030\002 \001(\011\032Z\n\006Detail\022"
                            + "%\n\006status\030\001 \001(\0162\025.api.PermissionStatus\022)\n\nold_status\030\002 \001("
                            + "\0162\025.api.PermissionStatus\032\370\001\n\021DeviceInformation\022\014\n\004make\030\001"
                            + " \001(\011\022\r\n\005model\030\002 \001(\011\022\021\n\011api_level\030\003 \001(\011\022"
                            + "\022\n\nos_version\030\004 \001(\011\022&\n\014network_type\030\005 \001(\0162\020.api.Net"
                            + "workType\022\025\n\rscreen_height\030\006 \001(\005\022\024\n\014screen_width\030\007 \001"
                            + "(\005\022\022\n\nuser_agent\030\010 \001(\011\022\020\n\010language\030\011 \001(\011\022$"
                            + "\n\013device_type\030\n \001(\0162\017.api.DeviceType\032\332\001\n\016AdNetworkExtra\022\032"
                            + "\n\022adapter_class_name\030\001 \001(\011\022#\n\007network\030\002 \001(\0162\022.api.Ad"
                            + "NetworkName\022\023\n\013sdk_version\030\003 \001(\011\0224\n\006extras\030\004 \003(\0132"
                            + "$.api.Page.AdNetworkExtra.ExtrasEntry\022\r\n\005token\030\005 \001(\011\032-\n\013ExtrasE"
                            + "ntry\022\013\n\003key\030\001 \001(\011\022\r\n\005value\030\002 \001(\011:\0028\001b\006p"
                            + "roto3"
            }, new Descriptors.FileDescriptor[]{EnumsProto.descriptor});

    private ConfigProto() {
    }

    /** The message type at this path of names, e.g. ("Page", "Entry"). */
    static Descriptors.Descriptor type(String... path) {
        Descriptors.Descriptor type = descriptor.findMessageTypeByName(path[0]);
        // Each later name is looked up inside the type found so far. Both lookups return null for
        // an unknown name, so a wrong first or middle name ends in a NullPointerException on the
        // next step, and a wrong last name returns null.
        for (int i = 1; i < path.length; i++) {
            type = type.findNestedTypeByName(path[i]);
        }
        return type;
    }

    /** The default entry of a map<string, string> field whose entry type is at this path. */
    static MapEntry<String, String> stringMapEntry(String... path) {
        // The path must name the map's entry message; serializeStringMapTo and readEntry both use
        // the entry built here to write and parse each key and value pair.
        return MapEntry.newDefaultInstance(type(path), WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    /**
     * Base of the messages below. Reflection (getAllFields, and so toString, equals and hashCode)
     * reads a DynamicMessage parsed from the message's own bytes, so no per-field accessors exist.
     */
    public abstract static class Msg<M extends Msg<M>> extends GeneratedMessageV3 implements Cloneable {
        /**
         * Fixed at construction; getDescriptorForType, dynamic() and the builders'
         * getDescriptorForType all read it.
         */
        final Descriptors.Descriptor type;

        Msg(String... path) {
            type = type(path);
        }

        /** Writes the fields, in field-number order. */
        abstract void write(CodedOutputStream out) throws IOException;

        /** Reads the field with this tag into this message; false if this message does not read it. */
        boolean read(CodedInputStream in, int tag) throws IOException {
            // Default for messages that are only ever sent: every tag is reported as unread, so
            // readFrom skips it.
            return false;
        }

        @Override
        public abstract M getDefaultInstanceForType();

        /** A copy for a builder to change or to hand out; subclasses also copy their collections. */
        @SuppressWarnings("unchecked")
        M copy() {
            try {
                // Object.clone copies field references, so strings and sub-messages are shared
                // with the original. Lists and map fields stay shared too, unless a subclass
                // override copies them, as Page and AdNetworkExtra do.
                M copy = (M) clone();
                // The clone carries the original's cached hash; clearing it makes hashCode
                // recompute once the copy's fields differ.
                copy.memoizedHashCode = 0;
                return copy;
            } catch (CloneNotSupportedException e) {
                // Msg implements Cloneable, so clone does not throw here.
                throw new AssertionError(e);
            }
        }

        @Override
        public Draft<M> toBuilder() {
            // Wraps a copy, so setters on the builder never touch this message or a shared
            // DEFAULT_INSTANCE.
            return new Draft<>(copy());
        }

        @Override
        public Draft<M> newBuilderForType() {
            // Starts from a copy of the default instance, so a new builder begins with every field
            // unset.
            return getDefaultInstanceForType().toBuilder();
        }

        @Override
        protected Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // The parent is ignored: a builder made here has no link back to an enclosing builder.
            return newBuilderForType();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return type;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return new GeneratedMessageV3.FieldAccessorTable(type, new String[0]);
        }

        @Override
        public boolean isInitialized() {
            // proto3 has no required fields, so every message counts as initialized.
            return true;
        }

        /** The message's bytes. A parent writes each sub-message from these, so none is encoded twice. */
        byte[] encode() {
            // A fresh buffer and a full encode on every call; nothing is cached between calls.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                write(out);
                // CodedOutputStream buffers internally, so without flush the byte array could lack
                // its tail.
                out.flush();
            } catch (IOException e) {
                // Rethrown unchecked so that getSerializedSize and dynamic() can call encode()
                // without declaring IOException.
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            // Writes the fields straight to the caller's stream with no length prefix; when this
            // message is nested, putMessage in the parent supplies the prefix.
            write(out);
        }

        @Override
        public int getSerializedSize() {
            // Found by encoding the whole message, so each call repeats a full encode.
            return encode().length;
        }

        DynamicMessage dynamic() {
            try {
                // Parses the message's own bytes, so reflection sees exactly what would go on the
                // wire: a field left at its default, such as a platform of 0, is absent from
                // getAllFields and toString. Each call builds a new DynamicMessage.
                return DynamicMessage.parseFrom(type, encode());
            } catch (InvalidProtocolBufferException e) {
                // The bytes were just written by write(), so this fails only if write() disagrees
                // with the descriptor.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            // TextFormat.shortDebugString reaches the fields through here, so printing a message
            // re-encodes and re-parses it.
            return dynamic().getAllFields();
        }

        @Override
        public boolean hasField(Descriptors.FieldDescriptor field) {
            return dynamic().hasField(field);
        }

        @Override
        public Object getField(Descriptors.FieldDescriptor field) {
            return dynamic().getField(field);
        }

        @Override
        public int getRepeatedFieldCount(Descriptors.FieldDescriptor field) {
            return dynamic().getRepeatedFieldCount(field);
        }

        @Override
        public Object getRepeatedField(Descriptors.FieldDescriptor field, int index) {
            return dynamic().getRepeatedField(field, index);
        }

        static void putString(CodedOutputStream out, int number, String value) throws IOException {
            // The value must not be null, because isEmpty would throw; the builders' setters
            // reject null with requireNonNull first.
            if (!value.isEmpty()) {
                out.writeString(number, value);
            }
        }

        /** An int32 or an enum number. */
        static void putInt(CodedOutputStream out, int number, int value) throws IOException {
            // Enum numbers come through here too; writeInt32 encodes a negative value as a
            // ten-byte varint, e.g. -1 takes 10 bytes plus the tag.
            if (value != 0) {
                out.writeInt32(number, value);
            }
        }

        static void putMessage(CodedOutputStream out, int number, Msg<?> value) throws IOException {
            // Null means unset and writes nothing, while a set but empty sub-message still writes
            // its tag and a zero length, e.g. a default Toggle in OfferSchedule field 1 writes the
            // two bytes 10 and 0.
            if (value != null) {
                // writeByteArray writes the tag with wire type 2, a varint length and then the
                // bytes, which is the same encoding as an embedded message.
                out.writeByteArray(number, value.encode());
            }
        }

        /** Reads fields until the input, or the enclosing message, ends. */
        @SuppressWarnings("unchecked")
        M readFrom(CodedInputStream in) throws IOException {
            int tag;
            // readTag returns 0 at the end of the input or of the current pushed limit. Each other
            // tag goes to read(), and a tag read() declines goes to skipField. skipField returns
            // false on an end-group tag, which also stops the loop and leaves that tag as the last
            // one, so the caller's checkLastTagWas(0) rejects it.
            while ((tag = in.readTag()) != 0 && (read(in, tag) || in.skipField(tag))) {
            }
            return (M) this;
        }

        static <T extends Msg<T>> T readMessage(CodedInputStream in, T message) throws IOException {
            // Reads the length prefix and limits the input to it, so the sub-message's readFrom
            // stops at its own end, e.g. a 5-byte AdapterInfo stops after 5 bytes even when more
            // of the parent follows; popLimit then restores the parent's limit.
            int limit = in.pushLimit(in.readRawVarint32());
            message.readFrom(in);
            // Fails when the sub-message stopped on an end-group tag instead of at its length
            // limit.
            in.checkLastTagWas(0);
            in.popLimit(limit);
            return message;
        }

        static void readEntry(CodedInputStream in, MapField<String, String> map, MapEntry<String, String> entry)
                throws IOException {
            // Each map entry is its own length-delimited message; a key or value missing from it
            // takes the entry's default.
            MapEntry<String, String> parsedEntry = in.readMessage(entry.getParserForType(), ExtensionRegistryLite.getEmptyRegistry());
            // put replaces any earlier value, so when a key repeats on the wire the last value
            // wins.
            map.getMutableMap().put(parsedEntry.getKey(), parsedEntry.getValue());
        }

        static <T extends Msg<T>> T parse(byte[] data, T message) throws InvalidProtocolBufferException {
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                message.readFrom(in);
                // Fails when the top-level read stopped on an end-group tag instead of at the end
                // of the data.
                in.checkLastTagWas(0);
                return message;
            } catch (InvalidProtocolBufferException e) {
                // InvalidProtocolBufferException is itself an IOException, so it is caught first
                // and rethrown unchanged; any other IOException is wrapped, so callers see a
                // single checked type.
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
        }
    }

    /**
     * Builder over a private copy of a message. build() hands out a copy of that, so later changes
     * never reach a built message.
     */
    public static class Draft<M extends Msg<M>> extends GeneratedMessageV3.Builder<Draft<M>> {
        /**
         * The builder's own copy, changed in place by the subclasses' typed setters.
         */
        final M message;

        Draft(M message) {
            this.message = message;
        }

        @Override
        public M build() {
            return message.copy();
        }

        @Override
        public M buildPartial() {
            // Identical to build(), since isInitialized always returns true.
            return message.copy();
        }

        @Override
        public M getDefaultInstanceForType() {
            return message.getDefaultInstanceForType();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return message.type;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return message.internalGetFieldAccessorTable();
        }

        @Override
        public Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            // Reflection on a builder reads its current message through dynamic(), re-encoding it
            // on each call.
            return message.getAllFields();
        }

        @Override
        public boolean hasField(Descriptors.FieldDescriptor field) {
            return message.hasField(field);
        }

        @Override
        public Object getField(Descriptors.FieldDescriptor field) {
            return message.getField(field);
        }
    }

    /** Sent to /initialize. */
    public static final class ApplicationInfo extends Msg<ApplicationInfo> {
        /**
         * Shared by every caller and never changed, because toBuilder always copies it before a
         * setter runs.
         */
        private static final ApplicationInfo DEFAULT_INSTANCE = new ApplicationInfo();
        String gameId = "";
        /**
         * Number of an EnumsProto.Platform, kept as an int so write can hand it to putInt.
         */
        int platform;
        String sessionId = "";
        String sdkVersion = "";

        ApplicationInfo() {
            super("ApplicationInfo");
        }

        public static ApplicationInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ApplicationInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            // Returns the typed Builder instead of a plain Draft, so the setters below are
            // reachable.
            return new Builder(copy());
        }

        @Override
        void write(CodedOutputStream out) throws IOException {
            // Fields are written in field-number order, 1 to 4.
            putString(out, 1, gameId);
            putInt(out, 2, platform);
            putString(out, 3, sessionId);
            putString(out, 4, sdkVersion);
        }

        public static final class Builder extends Draft<ApplicationInfo> {
            Builder(ApplicationInfo message) {
                super(message);
            }

            public Builder setGameId(String value) {
                // Null is rejected here, before putString could fail on it at encode time.
                message.gameId = Objects.requireNonNull(value);
                return this;
            }

            public Builder setPlatform(EnumsProto.Platform value) {
                // Only the number is stored, so an unset platform stays 0 and is left off the
                // wire.
                message.platform = value.getNumber();
                return this;
            }

            public Builder setSessionId(String value) {
                message.sessionId = Objects.requireNonNull(value);
                return this;
            }

            public Builder setSdkVersion(String value) {
                message.sdkVersion = Objects.requireNonNull(value);
                return this;
            }
        }
    }

    /** The reply to /initialize: one entry per ad network to initialize. */
    public static final class CacheRecord extends Msg<CacheRecord> {
        private static final CacheRecord DEFAULT_INSTANCE = new CacheRecord();
        /**
         * Filled by read() in wire order, one PageEntry for each occurrence of field 1.
         */
        public List<PageEntry> items = new ArrayList<>();

        CacheRecord() {
            super("CacheRecord");
        }

        public static CacheRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Parses into a new instance, never into the shared default.
            return parse(data, new CacheRecord());
        }

        @Override
        public CacheRecord getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        void write(CodedOutputStream out) throws IOException {
            for (PageEntry item : items) {
                // Each item becomes its own occurrence of field 1, in list order.
                putMessage(out, 1, item);
            }
        }

        @Override
        boolean read(CodedInputStream in, int tag) throws IOException {
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the only field; any other tag
            // returns false, and readFrom skips it.
            if (tag != 10) {
                return false;
            }
            items.add(readMessage(in, new PageEntry()));
            return true;
        }

        public static final class PageEntry extends Msg<PageEntry> {
            /**
             * Declared before DEFAULT_INSTANCE so that it is already set when the default instance
             * creates its attributes field; in the reverse order newMapField would receive null.
             */
            static final MapEntry<String, String> ATTRIBUTES_ENTRY = stringMapEntry("CacheRecord", "PageEntry", "AttributesEntry");
            private static final PageEntry DEFAULT_INSTANCE = new PageEntry();
            /**
             * Raw network number as read; getSource maps it to an enum constant.
             */
            int source;
            /** Candidate adapter class names, tried in order. */
            public List<String> tags = new ArrayList<>();
            /** The number of an EnumsProto.UsageType, possibly one this SDK does not know. */
            public int usageType;
            MapField<String, String> attributes = MapField.newMapField(ATTRIBUTES_ENTRY);

            PageEntry() {
                super("CacheRecord", "PageEntry");
            }

            @Override
            public PageEntry getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /** The network, or UNRECOGNIZED for a number this SDK does not know. */
            public EnumsProto.AdNetworkName getSource() {
                EnumsProto.AdNetworkName name = EnumsProto.AdNetworkName.fromNumber(source);
                // fromNumber gives null for a number with no constant, which is mapped to
                // UNRECOGNIZED here instead of being returned.
                return name == null ? EnumsProto.AdNetworkName.UNRECOGNIZED : name;
            }

            public MapField<String, String> getAttributes() {
                return attributes;
            }

            @Override
            void write(CodedOutputStream out) throws IOException {
                putInt(out, 1, source);
                for (String tag : tags) {
                    // Every element is written, even an empty one, because repeated values are
                    // kept as they are and not skipped like singular defaults.
                    out.writeString(2, tag);
                }
                putInt(out, 3, usageType);
                // Writes one entry message per key at field 4.
                serializeStringMapTo(out, attributes, ATTRIBUTES_ENTRY, 4);
            }

            @Override
            boolean read(CodedInputStream in, int tag) throws IOException {
                switch (tag) {
                    // Tag 8 is field 1 as a varint (1 << 3 | 0); readEnum keeps unknown numbers,
                    // which getSource later turns into UNRECOGNIZED.
                    case 8:
                        source = in.readEnum();
                        return true;
                    // Tag 18 is field 2 with wire type 2; readStringRequireUtf8 throws on invalid
                    // UTF-8.
                    case 18:
                        tags.add(in.readStringRequireUtf8());
                        return true;
                    // Tag 24 is field 3 as a varint; the number is stored raw, not mapped.
                    case 24:
                        usageType = in.readEnum();
                        return true;
                    // Tag 34 is field 4 with wire type 2, one map entry per occurrence.
                    case 34:
                        readEntry(in, attributes, ATTRIBUTES_ENTRY);
                        return true;
                    default:
                        return false;
                }
            }
        }
    }

    /** The reply to /waterfall. Unset sub-messages read as their default instances. */
    public static final class AdapterConfig extends Msg<AdapterConfig> {
        private static final AdapterConfig DEFAULT_INSTANCE = new AdapterConfig();
        String adapterClassName = "";
        /**
         * Null until read, which the getters below replace with a default instance.
         */
        AdapterInfo adapterInfo;
        Settings settings;

        AdapterConfig() {
            super("AdapterConfig");
        }

        public static AdapterConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(data, new AdapterConfig());
        }

        @Override
        public AdapterConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public String getAdapterClassName() {
            return adapterClassName;
        }

        public AdapterInfo getAdapterInfo() {
            // Never returns null, so chains such as getAdapterInfo().getTokenText().getName() work
            // on a reply that left these out; networkOf in the example relies on this.
            return adapterInfo == null ? AdapterInfo.DEFAULT_INSTANCE : adapterInfo;
        }

        public Settings getSettings() {
            return settings == null ? Settings.DEFAULT_INSTANCE : settings;
        }

        @Override
        void write(CodedOutputStream out) throws IOException {
            putString(out, 1, adapterClassName);
            putMessage(out, 2, adapterInfo);
            putMessage(out, 3, settings);
        }

        @Override
        boolean read(CodedInputStream in, int tag) throws IOException {
            switch (tag) {
                // Tag 10 is field 1 with wire type 2.
                case 10:
                    adapterClassName = in.readStringRequireUtf8();
                    return true;
                case 18:
                    // Tag 18 is field 2, parsed inside its own length limit.
                    adapterInfo = readMessage(in, new AdapterInfo());
                    return true;
                case 26:
                    // Tag 26 is field 3 with wire type 2 (3 << 3 | 2).
                    settings = readMessage(in, new Settings());
                    return true;
                default:
                    return false;
            }
        }

        public static final class AdapterInfo extends Msg<AdapterInfo> {
            private static final AdapterInfo DEFAULT_INSTANCE = new AdapterInfo();
            TokenText tokenText;

            AdapterInfo() {
                super("AdapterConfig", "AdapterInfo");
            }

            @Override
            public AdapterInfo getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public TokenText getTokenText() {
                // Falls back to the shared default instance when no token_text was read.
                return tokenText == null ? TokenText.DEFAULT_INSTANCE : tokenText;
            }

            @Override
            void write(CodedOutputStream out) throws IOException {
                putMessage(out, 1, tokenText);
            }

            @Override
            boolean read(CodedInputStream in, int tag) throws IOException {
                if (tag != 10) {
                    return false;
                }
                // Tag 10, field 1, is this message's only field.
                tokenText = readMessage(in, new TokenText());
                return true;
            }
        }

        /** Base of TokenText and Settings, the two messages that hold only {@code string name = 1}. */
        public abstract static class Named<M extends Named<M>> extends Msg<M> {
            /**
             * Shared by TokenText and Settings, so the write and read below serve both.
             */
            String name = "";

            Named(String typeName) {
                super("AdapterConfig", typeName);
            }

            public String getName() {
                return name;
            }

            @Override
            void write(CodedOutputStream out) throws IOException {
                putString(out, 1, name);
            }

            @Override
            boolean read(CodedInputStream in, int tag) throws IOException {
                // Tag 10 is field 1 with wire type 2, the single string field of both subclasses.
                if (tag != 10) {
                    return false;
                }
                name = in.readStringRequireUtf8();
                return true;
            }
        }

        public static final class TokenText extends Named<TokenText> {
            private static final TokenText DEFAULT_INSTANCE = new TokenText();

            TokenText() {
                super("TokenText");
            }

            @Override
            public TokenText getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }
        }

        public static final class Settings extends Named<Settings> {
            private static final Settings DEFAULT_INSTANCE = new Settings();

            Settings() {
                super("Settings");
            }

            @Override
            public Settings getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }
        }
    }

    /** Sent to /waterfall: the device, consent, tokens and placement of one ad request. */
    public static final class Page extends Msg<Page> {
        /**
         * Page defines no read(), so it is only ever built and sent.
         */
        private static final Page DEFAULT_INSTANCE = new Page();
        String gameId = "";
        int platform;
        String sessionId = "";
        String sdkVersion = "";
        Entry entry;
        String placementId = "";
        DeviceInformation connectionInfo;
        OfferSchedule offerSchedule;
        String bidToken = "";
        List<AdNetworkExtra> adUnits = new ArrayList<>();

        Page() {
            super("Page");
        }

        public static Page getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Page getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            return new Builder(copy());
        }

        @Override
        Page copy() {
            Page copy = super.copy();
            copy.adUnits = new ArrayList<>(adUnits);
            return copy;
        }

        @Override
        void write(CodedOutputStream out) throws IOException {
            putString(out, 1, gameId);
            putInt(out, 2, platform);
            putString(out, 3, sessionId);
            putString(out, 4, sdkVersion);
            putMessage(out, 5, entry);
            putString(out, 6, placementId);
            putMessage(out, 7, connectionInfo);
            putMessage(out, 8, offerSchedule);
            putString(out, 9, bidToken);
            for (AdNetworkExtra adUnit : adUnits) {
                // Each ad unit is a separate occurrence of field 10, with tag 82 (10 << 3 | 2).
                putMessage(out, 10, adUnit);
            }
        }

        public static final class Builder extends Draft<Page> {
            Builder(Page message) {
                super(message);
            }

            public Builder setGameId(String value) {
                message.gameId = Objects.requireNonNull(value);
                return this;
            }

            public Builder setPlatform(EnumsProto.Platform value) {
                message.platform = value.getNumber();
                return this;
            }

            public Builder setSessionId(String value) {
                message.sessionId = Objects.requireNonNull(value);
                return this;
            }

            public Builder setSdkVersion(String value) {
                message.sdkVersion = Objects.requireNonNull(value);
                return this;
            }

            public Builder setEntry(Entry value) {
                message.entry = Objects.requireNonNull(value);
                return this;
            }

            public Builder setPlacementId(String value) {
                message.placementId = Objects.requireNonNull(value);
                return this;
            }

            public Builder setConnectionInfo(DeviceInformation value) {
                message.connectionInfo = Objects.requireNonNull(value);
                return this;
            }

            public Builder setOfferSchedule(OfferSchedule value) {
                message.offerSchedule = Objects.requireNonNull(value);
                return this;
            }

            public String getBidToken() {
                // Reads the draft's current value, empty until setBidToken runs.
                return message.bidToken;
            }

            public Builder setBidToken(String value) {
                message.bidToken = Objects.requireNonNull(value);
                return this;
            }

            public Builder addAllAdUnits(Iterable<? extends AdNetworkExtra> values) {
                // Elements are added one at a time, so a null throws only after the earlier
                // elements were added, e.g. [a, null] leaves a in the list.
                for (AdNetworkExtra value : values) {
                    message.adUnits.add(Objects.requireNonNull(value));
                }
                return this;
            }
        }

        public static final class OfferSchedule extends Msg<OfferSchedule> {
            private static final OfferSchedule DEFAULT_INSTANCE = new OfferSchedule();
            /**
             * Null means field 1 is absent from the encoding.
             */
            Toggle androidInfo;

            OfferSchedule() {
                super("Page", "OfferSchedule");
            }

            public static OfferSchedule getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public OfferSchedule getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Builder toBuilder() {
                return new Builder(copy());
            }

            @Override
            void write(CodedOutputStream out) throws IOException {
                putMessage(out, 1, androidInfo);
            }

            public static final class Builder extends Draft<OfferSchedule> {
                Builder(OfferSchedule message) {
                    super(message);
                }

                public Builder setAndroidInfo(Toggle value) {
                    message.androidInfo = Objects.requireNonNull(value);
                    return this;
                }
            }

            public static final class Toggle extends Msg<Toggle> {
                private static final Toggle DEFAULT_INSTANCE = new Toggle();
                boolean active;

                Toggle() {
                    super("Page", "OfferSchedule", "Toggle");
                }

                public static Toggle getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public Toggle getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public Builder toBuilder() {
                    return new Builder(copy());
                }

                @Override
                void write(CodedOutputStream out) throws IOException {
                    // Writes only true, because false is the proto3 default, so a default Toggle
                    // encodes to zero bytes.
                    if (active) {
                        out.writeBool(1, true);
                    }
                }

                public static final class Builder extends Draft<Toggle> {
                    Builder(Toggle message) {
                        super(message);
                    }

                    public Builder setActive(boolean value) {
                        message.active = value;
                        return this;
                    }
                }
            }
        }

        /** Consent (extra) and the reporting token. */
        public static final class Entry extends Msg<Entry> {
            private static final Entry DEFAULT_INSTANCE = new Entry();
            /**
             * Null means field 1 is left out of the encoding.
             */
            Detail extra;
            String token = "";

            Entry() {
                super("Page", "Entry");
            }

            public static Entry getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Entry getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Builder toBuilder() {
                return new Builder(copy());
            }

            @Override
            void write(CodedOutputStream out) throws IOException {
                // The Detail sub-message is written first, then the token, in field-number order.
                putMessage(out, 1, extra);
                putString(out, 2, token);
            }

            public static final class Builder extends Draft<Entry> {
                Builder(Entry message) {
                    super(message);
                }

                public Builder setExtra(Detail value) {
                    message.extra = Objects.requireNonNull(value);
                    return this;
                }

                public String getToken() {
                    // Reads the draft's current token, empty until setToken runs.
                    return message.token;
                }

                public Builder setToken(String value) {
                    message.token = Objects.requireNonNull(value);
                    return this;
                }
            }

            /** CCPA consent in status, GDPR consent in oldStatus. */
            public static final class Detail extends Msg<Detail> {
                private static final Detail DEFAULT_INSTANCE = new Detail();
                int status;
                int oldStatus;

                Detail() {
                    super("Page", "Entry", "Detail");
                }

                public static Detail getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public Detail getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                @Override
                public Builder toBuilder() {
                    return new Builder(copy());
                }

                @Override
                void write(CodedOutputStream out) throws IOException {
                    // Both are written as enum numbers through putInt, so a status whose number is
                    // 0 is left off the wire.
                    putInt(out, 1, status);
                    putInt(out, 2, oldStatus);
                }

                public static final class Builder extends Draft<Detail> {
                    Builder(Detail message) {
                        super(message);
                    }

                    public Builder setStatus(EnumsProto.PermissionStatus value) {
                        message.status = value.getNumber();
                        return this;
                    }

                    public Builder setOldStatus(EnumsProto.PermissionStatus value) {
                        message.oldStatus = value.getNumber();
                        return this;
                    }
                }
            }
        }

        public static final class DeviceInformation extends Msg<DeviceInformation> {
            private static final DeviceInformation DEFAULT_INSTANCE = new DeviceInformation();
            String make = "";
            String model = "";
            String apiLevel = "";
            String osVersion = "";
            /**
             * Numbers of an EnumsProto.NetworkType, kept as an int for putInt.
             */
            int networkType;
            int screenHeight;
            int screenWidth;
            String userAgent = "";
            String language = "";
            int deviceType;

            DeviceInformation() {
                super("Page", "DeviceInformation");
            }

            public static DeviceInformation getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public DeviceInformation getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Builder toBuilder() {
                return new Builder(copy());
            }

            @Override
            void write(CodedOutputStream out) throws IOException {
                putString(out, 1, make);
                putString(out, 2, model);
                putString(out, 3, apiLevel);
                putString(out, 4, osVersion);
                putInt(out, 5, networkType);
                // Height is field 6 and width is field 7; write must keep this order to match the
                // descriptor's numbering.
                putInt(out, 6, screenHeight);
                putInt(out, 7, screenWidth);
                putString(out, 8, userAgent);
                putString(out, 9, language);
                putInt(out, 10, deviceType);
            }

            public static final class Builder extends Draft<DeviceInformation> {
                Builder(DeviceInformation message) {
                    super(message);
                }

                public Builder setMake(String value) {
                    message.make = Objects.requireNonNull(value);
                    return this;
                }

                public Builder setModel(String value) {
                    message.model = Objects.requireNonNull(value);
                    return this;
                }

                public Builder setApiLevel(String value) {
                    message.apiLevel = Objects.requireNonNull(value);
                    return this;
                }

                public Builder setOsVersion(String value) {
                    message.osVersion = Objects.requireNonNull(value);
                    return this;
                }

                public Builder setNetworkType(EnumsProto.NetworkType value) {
                    message.networkType = value.getNumber();
                    return this;
                }

                public Builder setScreenHeight(int value) {
                    // A height of 0 is left off the wire by putInt.
                    message.screenHeight = value;
                    return this;
                }

                public Builder setScreenWidth(int value) {
                    message.screenWidth = value;
                    return this;
                }

                public Builder setUserAgent(String value) {
                    message.userAgent = Objects.requireNonNull(value);
                    return this;
                }

                public Builder setLanguage(String value) {
                    message.language = Objects.requireNonNull(value);
                    return this;
                }

                public Builder setDeviceType(EnumsProto.DeviceType value) {
                    message.deviceType = value.getNumber();
                    return this;
                }
            }
        }

        /** One registered header-bidding adapter. */
        public static final class AdNetworkExtra extends Msg<AdNetworkExtra> {
            /**
             * Declared before DEFAULT_INSTANCE for the same reason as ATTRIBUTES_ENTRY: the
             * default instance's extras field needs it at creation.
             */
            static final MapEntry<String, String> EXTRAS_ENTRY = stringMapEntry("Page", "AdNetworkExtra", "ExtrasEntry");
            private static final AdNetworkExtra DEFAULT_INSTANCE = new AdNetworkExtra();
            String adapterClassName = "";
            int network;
            String sdkVersion = "";
            MapField<String, String> extras = MapField.newMapField(EXTRAS_ENTRY);
            String token = "";

            AdNetworkExtra() {
                super("Page", "AdNetworkExtra");
            }

            public static AdNetworkExtra getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public AdNetworkExtra getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Builder toBuilder() {
                return new Builder(copy());
            }

            @Override
            AdNetworkExtra copy() {
                AdNetworkExtra copy = super.copy();
                // The map is copied, so entries added through a builder's getMutableExtras never
                // reach the message it came from or DEFAULT_INSTANCE.
                copy.extras = extras.copy();
                return copy;
            }

            @Override
            void write(CodedOutputStream out) throws IOException {
                putString(out, 1, adapterClassName);
                putInt(out, 2, network);
                putString(out, 3, sdkVersion);
                // The map is written at field 4, between sdkVersion and token, which keeps
                // field-number order.
                serializeStringMapTo(out, extras, EXTRAS_ENTRY, 4);
                putString(out, 5, token);
            }

            public static final class Builder extends Draft<AdNetworkExtra> {
                Builder(AdNetworkExtra message) {
                    super(message);
                }

                public Builder setAdapterClassName(String value) {
                    message.adapterClassName = Objects.requireNonNull(value);
                    return this;
                }

                public Builder setNetwork(EnumsProto.AdNetworkName value) {
                    message.network = value.getNumber();
                    return this;
                }

                public Builder setSdkVersion(String value) {
                    message.sdkVersion = Objects.requireNonNull(value);
                    return this;
                }

                public Map<String, String> getMutableExtras() {
                    // Returns the live map of the builder's message: changes show up in later
                    // builds, but not in messages already built, since build() copies.
                    return message.extras.getMutableMap();
                }

                public Builder setToken(String value) {
                    message.token = Objects.requireNonNull(value);
                    return this;
                }
            }
        }
    }
}
