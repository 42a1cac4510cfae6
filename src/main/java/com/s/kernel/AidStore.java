/*
 * Holds payment kernel session state: configured AIDs, stored TLV values, records and terminal
 * status bytes, with a static instance created when the class loads. Callers check a candidate AID
 * with isAidSupported, fill tlvs and tlvMap, then call buildTlvMap to merge terminal status, two
 * values read from terminalRef, the stored tlvs and decrypted copies of three tags. getAidBytes
 * serves reads: it decrypts those three tags through target into the shared static buffer, and it
 * derives tag e from the version of the configured AID. Every reflective call goes through
 * invokeCached, which resolves each method once into RuntimeClasses.methodCache. reset clears the
 * session data between uses.
 */
package com.s.kernel;

import com.s.common.AidKeys;
import com.s.common.KernelResult;
import com.s.common.SessionState;
import com.s.common.TerminalStatus;
import com.s.loader.RuntimeClasses;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AidStore {
    // Keys of the shared method cache in RuntimeClasses.methodCache
    private static final int TRACE_METHOD = 1594850891;
    private static final int ASI_METHOD = -1025188529;
    private static final int N_VALUE_METHOD = -1085504959;
    private static final int LOCATION_VALUE_METHOD = -856620703;
    private static final int EQUALS_METHOD = 1838498694;
    private static final int DECRYPT_METHOD = 1086303860;
    private static final int TO_HEX_METHOD = -1869734445;
    private static final int VERSION_METHOD = -431400473;
    private static final int FROM_HEX_METHOD = -1296289124;

    /**
     * Scratch output for decryption in getAidBytes, zero-filled after each successful copy; every
     * constructor call replaces it with a new 100-byte array, so all instances share the most
     * recently created one.
     */
    public static byte[] buffer;
    public static AidStore instance = new AidStore();
    /**
     * Null after construction and after reset, and not assigned in this class; isFlagEnabled
     * dereferences it, so it must be set before that call.
     */
    public HashMap<Integer, Boolean> enabledFlags;
    public boolean busy;
    /**
     * Passed as the int argument of the decrypt call in getAidBytes.
     */
    public int offset;
    public long timestamp;
    public Object target = null;
    public Object extra = null;
    public Enum mode = null;
    public Object terminalRef = null;
    public boolean closed = false;
    public boolean active = false;
    public TerminalStatus terminal = null;
    public KernelResult pendingResult = null;
    public SessionState sessionState = null;
    public Object owner = null;
    /**
     * Stored TLV values that reset keeps; buildTlvMap copies them into tlvMap, and getAidBytes
     * falls back to them for tags missing from tlvMap.
     */
    public LinkedHashMap<Object, byte[]> tlvs = null;
    /**
     * Keyed by AID string; isAidSupported matches keys against a candidate, and the tag e path of
     * getAidBytes looks up an entry by AidKeys.keyOf of the hex AID.
     */
    public Map<String, Object> aids = null;
    public Object attachment = null;
    public byte[] builtAid = null;
    public byte[] connectedAid = null;
    public boolean selectionEnabled = true;
    /**
     * Working map that reset clears and buildTlvMap rebuilds; insertion order is kept, and a later
     * put overwrites an earlier value for the same key.
     */
    public LinkedHashMap<Object, byte[]> tlvMap = new LinkedHashMap<>();
    public TreeMap<Integer, List<byte[]>> records = new TreeMap<>();

    public AidStore() {
        this.terminal = new TerminalStatus();
        this.tlvs = new LinkedHashMap<>();
        this.aids = new HashMap<>();
        buffer = new byte[100];
    }

    /**
     * Keeps tlvs, aids, target, extra, mode, offset and selectionEnabled, so configuration
     * survives between sessions; terminal is zeroed in place rather than replaced.
     */
    public void reset() {
        this.tlvMap.clear();
        this.terminalRef = null;
        this.owner = null;
        this.active = false;
        this.busy = false;
        this.enabledFlags = null;
        this.closed = false;
        this.terminal.second = 0;
        this.terminal.first = 0;
        this.pendingResult = null;
        this.sessionState = null;
        this.records.clear();
        this.connectedAid = null;
        this.builtAid = null;
    }

    /**
     * A key matches when it equals aid ignoring case or occurs inside aid case-sensitively; e.g.
     * key A000000003 inside A0000000031010 is a partial match, accepted only if getAsi returns 1.
     * The first matching key whose value has the loaded config type decides the result, since both
     * branches return; entries of another type are skipped.
     */
    public boolean isAidSupported(String aid) {
        try {
            trace("start");
            Iterator<String> iterator = this.aids.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (!key.equalsIgnoreCase(aid) && !aid.contains(key)) {
                    continue;
                }
                if (loadClass(21, '\0', 198).isInstance(this.aids.get(key))) {
                    Object config = this.aids.get(key);
                    if (key.equalsIgnoreCase(aid)) {
                        return true;
                    }
                    // A partial match only counts when the configured ASI is 1
                    return ((Integer) invokeCached(ASI_METHOD, 21, '\0', 198, "getAsi", new Class<?>[0],
                            config)).intValue() == 1;
                }
            }
            trace("end");
            return false;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setTarget(final Object target) {
        this.target = target;
    }

    public void setMode(final Enum mode) {
        this.mode = mode;
    }

    public void setExtra(final Object extra) {
        this.extra = extra;
    }

    /**
     * The order of puts sets precedence: status bytes, then the two terminalRef values, then tlvs,
     * which overwrite equal keys already present, then decrypted forms of can, as and business.
     */
    public HashMap<Object, byte[]> buildTlvMap() {
        try {
            trace("start");
            // Stores the two terminal status bytes under tag of, first byte before second.
            this.tlvMap.put(tag("of"), new byte[] { this.terminal.first, this.terminal.second });
            final Object ref = this.terminalRef;
            trace("start");
            final LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            final Object nTag = tag("N");
            // Reads the Connect and Dashboard fields of terminalRef through the loaded class and
            // converts each one with a no-argument method before storing it.
            final Object connectValue = loadClass(18, '\0', 558).getField("Connect").get(ref);
            linkedHashMap.put(nTag, invokeCached(N_VALUE_METHOD, 19, '\0', 320, "As", new Class<?>[0], connectValue));
            final Object locationTag = tag("location");
            final Object dashboardValue = loadClass(18, '\0', 558).getField("Dashboard").get(ref);
            linkedHashMap.put(locationTag, invokeCached(LOCATION_VALUE_METHOD, 16, (char) 63, 362, "Connect",
                    new Class<?>[0], dashboardValue));
            trace("end");
            this.tlvMap.putAll(linkedHashMap);
            this.tlvMap.putAll(this.tlvs);
            final Object field = tag("can");
            // tlvMap has just been filled, so getAidBytes takes its tlvMap branch and returns the
            // decrypted form when the length is a multiple of 16; that form then replaces the
            // stored value.
            if (this.hasTlv(field)) {
                this.tlvMap.put(field, this.getAidBytes(field));
            }
            final Object field2 = tag("as");
            if (this.hasTlv(field2)) {
                this.tlvMap.put(field2, this.getAidBytes(field2));
            }
            final Object field3 = tag("business");
            if (this.hasTlv(field3)) {
                this.tlvMap.put(field3, this.getAidBytes(field3));
            }
            trace("end");
            return this.tlvMap;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public TreeMap<Integer, List<byte[]>> getRecords() {
        return this.records;
    }

    /**
     * Lookup order: tlvMap first, with decryption for three tags; then tlvs for any tag other than
     * e; for e, a value derived from the AID found under tag a.
     */
    public byte[] getAidBytes(final Object of) {
        try {
            trace("start");
            if (this.tlvMap.containsKey(of)) {
                final boolean encrypted = tagEquals(of, tag("can"))
                        || tagEquals(of, tag("as"))
                        || tagEquals(of, tag("business"));
                // Only values whose length is a multiple of 16 (e.g. 16 or 32 bytes) go to
                // decryption; a 10-byte value, or a decrypt result of zero or less, falls back to
                // the stored bytes.
                if (encrypted && this.tlvMap.get(of).length % 16 == 0) {
                    // Decrypts the stored value into the shared buffer and returns the plain bytes
                    final int length = (Integer) invokeCached(DECRYPT_METHOD, 22, '\0', 39, "As",
                            new Class<?>[] { byte[].class, byte[].class, int.class }, this.target,
                            this.tlvMap.get(of), buffer, this.offset);
                    if (length > 0) {
                        final byte[] array = new byte[length];
                        System.arraycopy(buffer, 0, array, 0, length);
                        // Clears the shared buffer so the plain bytes stay only in the returned
                        // copy.
                        Arrays.fill(buffer, (byte) 0);
                        return array;
                    }
                }
                return this.tlvMap.get(of);
            }
            final Object eTag = tag("e");
            if (!tagEquals(of, eTag)) {
                trace("end");
                return this.tlvs.get(of);
            }
            // Resolves tag a through tlvMap or tlvs like any other tag; the AID must be 5 to 16
            // bytes long.
            final byte[] aidBytes = this.getAidBytes(tag("a"));
            if (aidBytes == null) {
                throw new IllegalArgumentException("Argument 'aid' cannot be null");
            }
            if (aidBytes.length < 5) {
                throw new IllegalArgumentException("AID length < 5. Length=" + aidBytes.length);
            }
            if (aidBytes.length > 16) {
                throw new IllegalArgumentException("AID length > 16. Length=" + aidBytes.length);
            }
            // Splits the AID into its first 5 bytes and the remaining 0 to 11; e.g. a 7-byte AID
            // gives a 5-byte rid and a 2-byte pix, whose hex strings are joined back into one
            // lookup key.
            final byte[] rid = new byte[5];
            System.arraycopy(aidBytes, 0, rid, 0, 5);
            final byte[] pix = new byte[aidBytes.length - 5];
            System.arraycopy(aidBytes, 5, pix, 0, aidBytes.length - 5);
            final String ridHex = (String) invokeCached(TO_HEX_METHOD, 16, (char) 41505, 777, "Connect",
                    new Class<?>[] { byte[].class }, null, rid);
            final String pixHex = (String) invokeCached(TO_HEX_METHOD, 16, (char) 41505, 777, "Connect",
                    new Class<?>[] { byte[].class }, null, pix);
            final Object value = this.aids.get(AidKeys.keyOf(ridHex + pixHex));
            // Takes the first four characters of the configured version string and converts them
            // with the from-hex method; the result is stored under e in tlvMap so later calls take
            // the tlvMap branch, and a separately converted copy is returned.
            final String substring = ((String) invokeCached(VERSION_METHOD, 21, '\0', 198, "getAppVersionNum",
                    new Class<?>[0], value)).substring(0, 4);
            this.putAidBytes(eTag, (byte[]) invokeCached(FROM_HEX_METHOD, 16, (char) 41505, 777, "As",
                    new Class<?>[] { String.class }, null, substring));
            final String substring2 = ((String) invokeCached(VERSION_METHOD, 21, '\0', 198, "getAppVersionNum",
                    new Class<?>[0], value)).substring(0, 4);
            return (byte[]) invokeCached(FROM_HEX_METHOD, 16, (char) 41505, 777, "As",
                    new Class<?>[] { String.class }, null, substring2);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Writes only to tlvMap, so reset discards the value.
     */
    public void putAidBytes(final Object o, final byte[] array) {
        trace("start");
        this.tlvMap.put(o, array);
        trace("end");
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * Checks both maps, so a tag held only in tlvs counts before buildTlvMap has copied it.
     */
    public boolean hasTlv(final Object o) {
        trace("start");
        if (this.tlvMap.containsKey(o) || this.tlvs.containsKey(o)) {
            return true;
        }
        trace("end");
        return false;
    }

    /**
     * Keys that are absent read as false.
     */
    public boolean isFlagEnabled(int key) {
        trace("start");
        if (this.enabledFlags.containsKey(key)) {
            return this.enabledFlags.get(key).booleanValue();
        }
        trace("end");
        return false;
    }

    public Enum getMode() {
        return this.mode;
    }

    public Map<String, Object> getAids() {
        return this.aids;
    }

    public LinkedHashMap<Object, byte[]> getTlvs() {
        return this.tlvs;
    }

    public Object getOwner() {
        return this.owner;
    }

    // Marks the start or end of a kernel section
    private static void trace(String phase) {
        invokeCached(TRACE_METHOD, 20, (char) 31264, 757, "As", new Class<?>[] { String.class, String.class },
                null, "softposkernel", phase);
    }

    /**
     * Invokes the loaded class's equals with tag as receiver, so tag must not be null.
     */
    private static boolean tagEquals(Object tag, Object other) {
        return (Boolean) invokeCached(EQUALS_METHOD, 19, (char) 63206, 596, "equals",
                new Class<?>[] { Object.class }, tag, other);
    }

    /**
     * Tags are static fields of a loaded class, looked up by field name on each call.
     */
    private static Object tag(String name) throws ReflectiveOperationException {
        return loadClass(23, (char) 41288, 339).getField(name).get(null);
    }

    private static Class<?> loadClass(int length, char seed, int index) {
        try {
            return (Class<?>) RuntimeClasses.load(length, seed, index);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Resolves the method once into the shared cache, then invokes it and rethrows the cause of a failed call
    private static Object invokeCached(int cacheKey, int length, char seed, int index, String name,
            Class<?>[] parameterTypes, Object receiver, Object... args) {
        try {
            Map cache = RuntimeClasses.methodCache;
            // The cache key alone picks the method, so each key must always go with the same
            // class, name and signature; the first caller's arguments decide what is stored.
            Object method = cache.get(cacheKey);
            if (method == null) {
                method = loadClass(length, seed, index).getMethod(name, parameterTypes);
                cache.put(cacheKey, method);
            }
            return ((Method) method).invoke(receiver, args);
        } catch (Throwable e) {
            // Method.invoke wraps the called method's exceptions in InvocationTargetException, so
            // the cause is thrown instead and callers see the original exception type.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, including checked ones, escape undeclared; the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler treats that
     * path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
