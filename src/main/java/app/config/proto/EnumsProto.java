package app.config.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

public final class EnumsProto {
   public static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
         new String[]{"\n\u000benums.proto\u0012\u0003api*v\n\rAdNetworkName\u0012\t\n\u0005ADMOB\u0010\u0000\u0012\f\n\bFACEBOOK\u0010\u0001\u0012\t\n\u0005UNITY\u0010\u0002\u0012\t\n\u0005MOPUB\u0010\u0003\u0012\f\n\bADCOLONY\u0010\u0004\u0012\u000e\n\nIRONSOURCE\u0010\u0005\u0012\f\n\bAPPLOVIN\u0010\u0006\u0012\n\n\u0006VUNGLE\u0010\u0007* \n\bPlatform\u0012\u0007\n\u0003IOS\u0010\u0000\u0012\u000b\n\u0007ANDROID\u0010\u0001*:\n\fAdUnitFormat\u0012\f\n\bREWARDED\u0010\u0000\u0012\u0010\n\fINTERSTITIAL\u0010\u0001\u0012\n\n\u0006BANNER\u0010\u0002*]\n\u0011LineItemGroupType\u0012\u000b\n\u0007UNKNOWN\u0010\u0000\u0012\n\n\u0006MANUAL\u0010\u0001\u0012\b\n\u0004AUTO\u0010\u0002\u0012\u0011\n\rSET_ECPM_SORT\u0010\u0003\u0012\u0012\n\u000eHEADER_BIDDING\u0010\u0004*`\n\u000ePubRevAccuracy\u0012\u0014\n\u0010UNKNOWN_ACCURACY\u0010\u0000\u0012\u0011\n\rPUBLISHER_CPM\u0010\u0001\u0012\f\n\bAUTO_CPM\u0010\u0002\u0012\u0017\n\u0013AD_NETWORK_PROVIDED\u0010\u0003*g\n\u0010LineItemPriority\u0012\u001d\n\u0019UNKNOWN_LINEITEM_PRIORITY\u0010\u0000\u0012\u0010\n\fSORT_BY_ECPM\u0010\u0001\u0012\u0013\n\u000fMANUAL_PRIORITY\u0010\u0002\u0012\r\n\tOPTIMIZED\u0010\u0003*G\n\tUsageType\u0012\u0016\n\u0012UNKNOWN_USAGE_TYPE\u0010\u0000\u0012\u000f\n\u000bTRADITIONAL\u0010\u0001\u0012\u0011\n\rHEADER_BIDDER\u0010\u0002*m\n\u0010PermissionStatus\u0012\u001d\n\u0019PERMISSION_STATUS_UNKNOWN\u0010\u0000\u0012\u001b\n\u0017PERMISSION_STATUS_GIVEN\u0010\u0001\u0012\u001d\n\u0019PERMISSION_STATUS_REFUSED\u0010\u0002*Y\n\u000bNetworkType\u0012\u0018\n\u0014NETWORK_TYPE_UNKNOWN\u0010\u0000\u0012\u0015\n\u0011NETWORK_TYPE_WIFI\u0010\u0001\u0012\u0019\n\u0015NETWORK_TYPE_CELLULAR\u0010\u0002*h\n\nDeviceType\u0012\u0017\n\u0013DEVICE_TYPE_UNKNOWN\u0010\u0000\u0012\u0015\n\u0011DEVICE_TYPE_PHONE\u0010\u0001\u0012\u0016\n\u0012DEVICE_TYPE_TABLET\u0010\u0002\u0012\u0012\n\u000eDEVICE_TYPE_TV\u0010\u0003B<\n3com.unity3d.mediation.instantiationservice.v1.proto\u00a2\u0002\u0004UMISb\u0006proto3"},
         new Descriptors.FileDescriptor[0]);

   public static enum AdNetworkName implements ProtocolMessageEnum {
      ADMOB(0),
      FACEBOOK(1),
      UNITY(2),
      MOPUB(3),
      ADCOLONY(4),
      IRONSOURCE(5),
      APPLOVIN(6),
      VUNGLE(7),
      UNRECOGNIZED(-1)
      ;

      public final int number;

      static {
         values();
      }

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.number;
         }
      }

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
         } else {
            return this.getDescriptorForType().getValues().get(this.ordinal());
         }
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return EnumsProto.descriptor.getEnumTypes().get(0);
      }

      public static AdNetworkName fromNumber(final int number) {
         AdNetworkName result;
         switch(number) {
         case 0:
            result = ADMOB;
            break;
         case 1:
            result = FACEBOOK;
            break;
         case 2:
            result = UNITY;
            break;
         case 3:
            result = MOPUB;
            break;
         case 4:
            result = ADCOLONY;
            break;
         case 5:
            result = IRONSOURCE;
            break;
         case 6:
            result = APPLOVIN;
            break;
         case 7:
            result = VUNGLE;
            break;
         default:
            result = null;
         }

         return result;
      }

      private AdNetworkName(final int number) {
         this.number = number;
      }
   }

   public static enum Platform implements ProtocolMessageEnum {
      IOS(0),
      ANDROID(1),
      UNRECOGNIZED(-1)
      ;

      public final int number;

      static {
         values();
      }

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.number;
         }
      }

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
         } else {
            return this.getDescriptorForType().getValues().get(this.ordinal());
         }
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return EnumsProto.descriptor.getEnumTypes().get(1);
      }

      private Platform(final int number) {
         this.number = number;
      }
   }

   public static enum AdUnitFormat implements ProtocolMessageEnum {
      REWARDED(0),
      INTERSTITIAL(1),
      BANNER(2),
      UNRECOGNIZED(-1)
      ;

      public final int number;

      static {
         values();
      }

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.number;
         }
      }

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
         } else {
            return this.getDescriptorForType().getValues().get(this.ordinal());
         }
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return EnumsProto.descriptor.getEnumTypes().get(2);
      }

      public static AdUnitFormat fromNumber(final int number) {
         AdUnitFormat result;
         switch(number) {
         case 0:
            result = REWARDED;
            break;
         case 1:
            result = INTERSTITIAL;
            break;
         case 2:
            result = BANNER;
            break;
         default:
            result = null;
         }

         return result;
      }

      private AdUnitFormat(final int number) {
         this.number = number;
      }
   }

   public static enum PubRevAccuracy implements ProtocolMessageEnum {
      UNKNOWN_ACCURACY(0),
      PUBLISHER_CPM(1),
      AUTO_CPM(2),
      AD_NETWORK_PROVIDED(3),
      UNRECOGNIZED(-1)
      ;

      public final int number;

      static {
         values();
      }

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.number;
         }
      }

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
         } else {
            return this.getDescriptorForType().getValues().get(this.ordinal());
         }
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return EnumsProto.descriptor.getEnumTypes().get(4);
      }

      public static PubRevAccuracy fromNumber(final int number) {
         PubRevAccuracy result;
         switch(number) {
         case 0:
            result = UNKNOWN_ACCURACY;
            break;
         case 1:
            result = PUBLISHER_CPM;
            break;
         case 2:
            result = AUTO_CPM;
            break;
         case 3:
            result = AD_NETWORK_PROVIDED;
            break;
         default:
            result = null;
         }

         return result;
      }

      private PubRevAccuracy(final int number) {
         this.number = number;
      }
   }

   public static enum LineItemPriority implements ProtocolMessageEnum {
      UNKNOWN_LINEITEM_PRIORITY(0),
      SORT_BY_ECPM(1),
      MANUAL_PRIORITY(2),
      OPTIMIZED(3),
      UNRECOGNIZED(-1)
      ;

      public final int number;

      static {
         values();
      }

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.number;
         }
      }

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
         } else {
            return this.getDescriptorForType().getValues().get(this.ordinal());
         }
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return EnumsProto.descriptor.getEnumTypes().get(5);
      }

      public static LineItemPriority fromNumber(final int number) {
         LineItemPriority result;
         switch(number) {
         case 0:
            result = UNKNOWN_LINEITEM_PRIORITY;
            break;
         case 1:
            result = SORT_BY_ECPM;
            break;
         case 2:
            result = MANUAL_PRIORITY;
            break;
         case 3:
            result = OPTIMIZED;
            break;
         default:
            result = null;
         }

         return result;
      }

      private LineItemPriority(final int number) {
         this.number = number;
      }
   }

   public static enum UsageType implements ProtocolMessageEnum {
      UNKNOWN_USAGE_TYPE(0),
      TRADITIONAL(1),
      HEADER_BIDDER(2),
      UNRECOGNIZED(-1)
      ;

      public final int number;

      static {
         values();
      }

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.number;
         }
      }

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
         } else {
            return this.getDescriptorForType().getValues().get(this.ordinal());
         }
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return EnumsProto.descriptor.getEnumTypes().get(6);
      }

      public static UsageType fromNumber(final int number) {
         UsageType result;
         switch(number) {
         case 0:
            result = UNKNOWN_USAGE_TYPE;
            break;
         case 1:
            result = TRADITIONAL;
            break;
         case 2:
            result = HEADER_BIDDER;
            break;
         default:
            result = null;
         }

         return result;
      }

      private UsageType(final int number) {
         this.number = number;
      }
   }

   public static enum PermissionStatus implements ProtocolMessageEnum {
      PERMISSION_STATUS_UNKNOWN(0),
      PERMISSION_STATUS_GIVEN(1),
      PERMISSION_STATUS_REFUSED(2),
      UNRECOGNIZED(-1)
      ;

      public final int number;

      static {
         values();
      }

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.number;
         }
      }

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
         } else {
            return this.getDescriptorForType().getValues().get(this.ordinal());
         }
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return EnumsProto.descriptor.getEnumTypes().get(7);
      }

      private PermissionStatus(final int number) {
         this.number = number;
      }
   }

   public static enum NetworkType implements ProtocolMessageEnum {
      NETWORK_TYPE_UNKNOWN(0),
      NETWORK_TYPE_WIFI(1),
      NETWORK_TYPE_CELLULAR(2),
      UNRECOGNIZED(-1)
      ;

      public final int number;

      static {
         values();
      }

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.number;
         }
      }

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
         } else {
            return this.getDescriptorForType().getValues().get(this.ordinal());
         }
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return EnumsProto.descriptor.getEnumTypes().get(8);
      }

      private NetworkType(final int number) {
         this.number = number;
      }
   }

   public static enum DeviceType implements ProtocolMessageEnum {
      DEVICE_TYPE_UNKNOWN(0),
      DEVICE_TYPE_PHONE(1),
      DEVICE_TYPE_TABLET(2),
      DEVICE_TYPE_TV(3),
      UNRECOGNIZED(-1)
      ;

      public final int number;

      static {
         values();
      }

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.number;
         }
      }

      @Override
      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
         } else {
            return this.getDescriptorForType().getValues().get(this.ordinal());
         }
      }

      @Override
      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return EnumsProto.descriptor.getEnumTypes().get(9);
      }

      private DeviceType(final int number) {
         this.number = number;
      }
   }
}
