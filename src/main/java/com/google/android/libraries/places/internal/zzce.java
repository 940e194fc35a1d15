/*
 * Message type with two int fields and two zzagh fields created by zzB(). A single default
 * instance is built and registered through zzafz.zzI when the class loads, and zza returns it.
 */
package com.google.android.libraries.places.internal;

public final class zzce extends zzafz implements zzahi {
  private static final zzce zzb;
  private int zzd;
  private int zze;
  private zzagh zzf = zzB();
  private zzagh zzg = zzB();

  static {
    zzce defaultInstance = new zzce();
    zzb = defaultInstance;
    zzafz.zzI(zzce.class, defaultInstance);
  }

  private zzce() {
  }

  @Override
  public final Object zzb(int methodToInvoke, Object arg0, Object arg1) {
    // methodToInvoke minus one selects the case. 0 returns the byte 1, and 2 hands the default
    // instance and a seven-slot array naming zzcj, zzcm and zzcd.zza to zzafz.zzF. 3 returns a new
    // instance, 4 a new zzcc, 5 the shared default, and any other value null; so methodToInvoke 6
    // returns zzb.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[7];
        objects[0] = "";
        objects[1] = "";
        objects[2] = zzcj.class;
        objects[3] = "";
        objects[4] = zzcm.class;
        objects[5] = "";
        objects[6] = zzcd.zza;
        return zzafz.zzF(zzb,
            "", objects);
      case 3:
        return new zzce();
      case 4:
        return new zzcc(null);
      case 5:
        return zzb;
      default:
        return null;
    }
  }

  public static zzce zza() {
    return zzb;
  }
}
