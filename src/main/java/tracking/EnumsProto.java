/*
 * Protobuf enum types for platform, usage type, network type, ad network name and ad unit format.
 * Each implements ProtocolMessageEnum directly against one file descriptor, which is parsed from a
 * serialized string when the class loads. Each enum takes its descriptor by its position among the
 * file's enum types, and each value's descriptor by ordinal. The order of enums and of constants
 * must therefore match the serialized descriptor. Changing one side alone breaks the link between
 * number and value, or makes the lookups throw IndexOutOfBoundsException.
 */
package tracking;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Enums of enums.proto (package api.v2), used by the tracking and diagnostics events. Every enum
 * numbers its values 0, 1, 2... in declaration order, so a value's number is its ordinal.
 */
public final class EnumsProto {
    /**
     * Named fileDescriptor here, unlike the descriptor field of ActionsProto; built once with no
     * dependencies and read by the enums below at indexes 0 to 4.
     */
    public static final Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{
                    "\n\013enums.proto\022\006api.v2*6\n\010Platform\022\024\n\020PLATFORM_UNKNOWN\020\000\022\024"
                            + "\n\020PLATFORM_ANDROID\020\001*]\n\011UsageType\022\026\n\022USAGE_TYPE_UNKNOWN\020\000\022"
                            + "\032\n\026USAGE_TYPE_TRADITIONAL\020\001\022\034\n\030USAGE_TYPE_HEADER_BIDDER\020\002*Y\n"
                            + "\013NetworkType\022\030\n\024NETWORK_TYPE_UNKNOWN\020\000\022\025\n\021NETWORK_TYPE_WIFI\020"
                            + "\001\022\031\n\025NETWORK_TYPE_CELLULAR\020\002*\223\002\n\rAdNetworkName\022\033\n\027AD_"
                            + "NETWORK_NAME_UNKNOWN\020\000\022\031\n\025AD_NETWORK_NAME_ADMOB\020\001\022\034\n\030AD_NE"
                            + "TWORK_NAME_FACEBOOK\020\002\022\031\n\025AD_NETWORK_NAME_UNITY\020\003\022\031\n\025AD_NET"
                            + "WORK_NAME_MOPUB\020\004\022\034\n\030AD_NETWORK_NAME_ADCOLONY\020\005\022\036\n\032AD_NETW"
                            + "ORK_NAME_IRONSOURCE\020\006\022\034\n\030AD_NETWORK_NAME_APPLOVIN\020\007\022\032\n\026AD_"
                            + "NETWORK_NAME_VUNGLE\020\010*h\n\014AdUnitFormat\022\032\n\026AD_UNIT_FORMAT_UNKNOWN\020\000"
                            + "\022\033\n\027AD_UNIT_FORMAT_REWARDED\020\001\022\037\n\033AD_UNIT_FORMAT_INTERSTITIAL\020"
                            + "\002b\006proto3"
            }, new Descriptors.FileDescriptor[0]);

    private EnumsProto() {
    }

    public enum Platform implements ProtocolMessageEnum {
        /**
         * PLATFORM_ANDROID sends 1; PLATFORM_UNKNOWN is the zero value, which proto3 reads back
         * for an unset field.
         */
        PLATFORM_UNKNOWN, PLATFORM_ANDROID;

        @Override public int getNumber() { return ordinal(); }
        @Override public Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptorForType().getValues().get(ordinal()); }
        @Override public Descriptors.EnumDescriptor getDescriptorForType() { return fileDescriptor.getEnumTypes().get(0); }
    }

    public enum UsageType implements ProtocolMessageEnum {
        /**
         * USAGE_TYPE_TRADITIONAL sends 1 and USAGE_TYPE_HEADER_BIDDER sends 2.
         */
        USAGE_TYPE_UNKNOWN, USAGE_TYPE_TRADITIONAL, USAGE_TYPE_HEADER_BIDDER;

        @Override public int getNumber() { return ordinal(); }
        @Override public Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptorForType().getValues().get(ordinal()); }
        @Override public Descriptors.EnumDescriptor getDescriptorForType() { return fileDescriptor.getEnumTypes().get(1); }
    }

    public enum NetworkType implements ProtocolMessageEnum {
        /**
         * NETWORK_TYPE_WIFI sends 1 and NETWORK_TYPE_CELLULAR sends 2.
         */
        NETWORK_TYPE_UNKNOWN, NETWORK_TYPE_WIFI, NETWORK_TYPE_CELLULAR;

        @Override public int getNumber() { return ordinal(); }
        @Override public Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptorForType().getValues().get(ordinal()); }
        @Override public Descriptors.EnumDescriptor getDescriptorForType() { return fileDescriptor.getEnumTypes().get(2); }
    }

    public enum AdNetworkName implements ProtocolMessageEnum {
        AD_NETWORK_NAME_UNKNOWN,
        AD_NETWORK_NAME_ADMOB,
        AD_NETWORK_NAME_FACEBOOK,
        AD_NETWORK_NAME_UNITY,
        AD_NETWORK_NAME_MOPUB,
        AD_NETWORK_NAME_ADCOLONY,
        AD_NETWORK_NAME_IRONSOURCE,
        AD_NETWORK_NAME_APPLOVIN,
        AD_NETWORK_NAME_VUNGLE;

        /**
         * Nine constants numbered 0 to 8 in declaration order, so the third one listed sends 2 and
         * the last sends 8; inserting a network mid-list would renumber every constant after it.
         */
        @Override public int getNumber() { return ordinal(); }
        /**
         * Throws IndexOutOfBoundsException if the serialized descriptor lists fewer values than
         * this enum declares.
         */
        @Override public Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptorForType().getValues().get(ordinal()); }
        /**
         * Index 3, the fourth enum type of the file; AdUnitFormat below takes index 4.
         */
        @Override public Descriptors.EnumDescriptor getDescriptorForType() { return fileDescriptor.getEnumTypes().get(3); }
    }

    public enum AdUnitFormat implements ProtocolMessageEnum {
        /**
         * AD_UNIT_FORMAT_REWARDED sends 1 and AD_UNIT_FORMAT_INTERSTITIAL sends 2.
         */
        AD_UNIT_FORMAT_UNKNOWN, AD_UNIT_FORMAT_REWARDED, AD_UNIT_FORMAT_INTERSTITIAL;

        @Override public int getNumber() { return ordinal(); }
        @Override public Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptorForType().getValues().get(ordinal()); }
        @Override public Descriptors.EnumDescriptor getDescriptorForType() { return fileDescriptor.getEnumTypes().get(4); }
    }
}
