/*
 * Protobuf enum types for four kinds of tracking action. Each implements ProtocolMessageEnum
 * directly against one shared file descriptor, which is built from a serialized string when the
 * class loads. Each enum's getDescriptorForType picks its entry from that descriptor by position,
 * and getValueDescriptor picks a value by ordinal, so protobuf reflection sees the same values the
 * Java enums declare. Both positions must match the serialized descriptor. Adding, removing or
 * reordering a constant or an enum without changing the string makes numbers and value descriptors
 * disagree, or makes the lookups throw IndexOutOfBoundsException.
 */
package tracking;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Enums of actions.proto (package api.v2): the action of each tracking event. Every enum numbers
 * its values 0, 1, 2... in declaration order, so a value's number is its ordinal.
 */
public final class ActionsProto {
    /**
     * Built once during class initialisation with an empty dependency array, so the file imports
     * no other proto file; every getDescriptorForType below reads its enum type from here.
     */
    public static final Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{
                    "\n\ractions.proto\022\006api.v2*\226\002\n\016LineItemAction\022\034\n\030LINE_ITEM_ACTION"
                            + "_UNKNOWN\020\000\022!\n\035LINE_ITEM_ACTION_AD_REQUESTED\020\001\022 \n\034LINE_ITEM_ACTIO"
                            + "N_AD_RECEIVED\020\002\022&\n\"LINE_ITEM_ACTION_AD_REQUEST_FAILED\020\003\022\035\n\031LINE"
                            + "_ITEM_ACTION_AD_SHOWN\020\004\022\037\n\033LINE_ITEM_ACTION_IMPRESSION\020\005\022\032\n\026"
                            + "LINE_ITEM_ACTION_CLICK\020\006\022\035\n\031LINE_ITEM_ACTION_COMPLETE\020\007*z\n\017Water"
                            + "fallAction\022\034\n\030WATERFALL_ACTION_UNKNOWN\020\000\022!\n\035WATERFALL_ACTION_AD_REQ"
                            + "UESTED\020\001\022&\n\"WATERFALL_ACTION_AD_REQUEST_FAILED\020\002*\371\001\n\014AdUnitActi"
                            + "on\022\032\n\026AD_UNIT_ACTION_UNKNOWN\020\000\022\036\n\032AD_UNIT_ACTION_LOAD_CALLED\020"
                            + "\001\022*\n&AD_UNIT_ACTION_CONFIGURATION_REQUESTED\020\002\0220\n,AD_UNIT_ACTION_CONFIGURA"
                            + "TION_REQUEST_SUCCESS\020\003\022/\n+AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED\020\004\022"
                            + "\036\n\032AD_UNIT_ACTION_SHOW_CALLED\020\005*\301\001\n\024InitializationAction\022!\n\035"
                            + "INITIALIZATION_ACTION_UNKNOWN\020\000\022+\n'INITIALIZATION_ACTION_INITIALIZE_CALLED\020\001"
                            + "\022,\n(INITIALIZATION_ACTION_INITIALIZE_SUCCESS\020\002\022+\n'INITIALIZATION_ACTION_INIT"
                            + "IALIZE_FAILED\020\003b\006proto3"
            }, new Descriptors.FileDescriptor[0]);

    private ActionsProto() {
    }

    public enum LineItemAction implements ProtocolMessageEnum {
        LINE_ITEM_ACTION_UNKNOWN,
        LINE_ITEM_ACTION_AD_REQUESTED,
        LINE_ITEM_ACTION_AD_RECEIVED,
        LINE_ITEM_ACTION_AD_REQUEST_FAILED,
        LINE_ITEM_ACTION_AD_SHOWN,
        LINE_ITEM_ACTION_IMPRESSION,
        LINE_ITEM_ACTION_CLICK,
        LINE_ITEM_ACTION_COMPLETE;

        /**
         * The wire number is the ordinal: LINE_ITEM_ACTION_AD_SHOWN, declared fifth, sends 4, and
         * LINE_ITEM_ACTION_COMPLETE sends 7.
         */
        @Override public int getNumber() { return ordinal(); }
        /**
         * Indexes the descriptor's value list by ordinal, so that list must hold the constants in
         * this order; a shorter list throws IndexOutOfBoundsException here.
         */
        @Override public Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptorForType().getValues().get(ordinal()); }
        /**
         * Index 0 because this enum comes first in the file descriptor; the enums below use 1, 2
         * and 3 in the same order.
         */
        @Override public Descriptors.EnumDescriptor getDescriptorForType() { return descriptor.getEnumTypes().get(0); }
    }

    public enum WaterfallAction implements ProtocolMessageEnum {
        /**
         * Numbered 0 to 2, so WATERFALL_ACTION_AD_REQUEST_FAILED sends 2, not the 3 that its
         * line-item counterpart sends.
         */
        WATERFALL_ACTION_UNKNOWN, WATERFALL_ACTION_AD_REQUESTED, WATERFALL_ACTION_AD_REQUEST_FAILED;

        @Override public int getNumber() { return ordinal(); }
        @Override public Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptorForType().getValues().get(ordinal()); }
        @Override public Descriptors.EnumDescriptor getDescriptorForType() { return descriptor.getEnumTypes().get(1); }
    }

    /**
     * Six values numbered 0 to 5; AD_UNIT_ACTION_SHOW_CALLED, the last, sends 5.
     */
    public enum AdUnitAction implements ProtocolMessageEnum {
        AD_UNIT_ACTION_UNKNOWN,
        AD_UNIT_ACTION_LOAD_CALLED,
        AD_UNIT_ACTION_CONFIGURATION_REQUESTED,
        AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS,
        AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED,
        AD_UNIT_ACTION_SHOW_CALLED;

        @Override public int getNumber() { return ordinal(); }
        @Override public Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptorForType().getValues().get(ordinal()); }
        @Override public Descriptors.EnumDescriptor getDescriptorForType() { return descriptor.getEnumTypes().get(2); }
    }

    /**
     * INITIALIZATION_ACTION_INITIALIZE_FAILED, the fourth value, sends 3; this enum's descriptor
     * is the file's enum type at index 3.
     */
    public enum InitializationAction implements ProtocolMessageEnum {
        INITIALIZATION_ACTION_UNKNOWN,
        INITIALIZATION_ACTION_INITIALIZE_CALLED,
        INITIALIZATION_ACTION_INITIALIZE_SUCCESS,
        INITIALIZATION_ACTION_INITIALIZE_FAILED;

        @Override public int getNumber() { return ordinal(); }
        @Override public Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptorForType().getValues().get(ordinal()); }
        @Override public Descriptors.EnumDescriptor getDescriptorForType() { return descriptor.getEnumTypes().get(3); }
    }
}
