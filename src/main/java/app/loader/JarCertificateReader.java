/*
 * Collects X.509 certificates for a JAR path from two sources and returns them in one list. The
 * first source is a signing block located through FileFormat.readRecord and walked as nested
 * length-prefixed sections. The second is archive entries whose names pass a decoded prefix and
 * suffix test, each parsed as one certificate. loadCertificates runs the block pass first and
 * drops any failure from it, then always appends the entry pass. Class names, method names and the
 * file mode are computed at run time from key getters and decoder helpers, and the members they
 * name are reached by reflection.
 */
package app.loader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Has only static methods and no fields, so each call works on its own locals plus whatever the
 * key sources return.
 */
public class JarCertificateReader {
    /**
     * Returns every certificate of every block chain, flattened, followed by the entry
     * certificates. Nothing removes duplicates, so a certificate found by both passes appears
     * twice.
     */
    public static List<X509Certificate> loadCertificates(String jarPath) {
        List<X509Certificate> certs = new ArrayList<X509Certificate>();
        // Each expression of the form (a | b) & (~a | ~b) equals a ^ b. For example, a=1100 and
        // b=1010 give a|b=1110 and ~a|~b=~1000, and their AND is 0110, which is a^b. The decimal
        // operands here are the same constants written in hex.
        int modeKey = (0x51e84cba | 0x42d1eb97) & (~1374178490 | ~1121053591);
        int modeMask = (modeKey | 0x13399ef2) & (~modeKey | ~322543346);
        // The cast keeps only the low 16 bits of the XOR result, which the decoder takes as its
        // seed.
        short modeSeed = (short) (SeedSource.getKey() ^ (0x3e89f468 ^ 0x65262fd3 ^ 0x5bafe7c1));
        int zipFlags = SeedSource.getKey();
        String resourceMode = NetUtils.decodeText("", modeSeed, (short) ((zipFlags | modeMask) & (~zipFlags | ~modeMask)));
        // try-with-resources closes the RandomAccessFile whether reading succeeds or throws.
        try (RandomAccessFile raf = new RandomAccessFile(jarPath, resourceMode);){
            List<X509Certificate[]> chains = JarCertificateReader.readChainsFromFile(raf);
            for (X509Certificate[] chain : chains) {
                certs.addAll(Arrays.asList(chain));
            }
        }
        catch (ConfigException e) {
        }
        catch (Exception exception) {
        }
        // Runs even when the block pass succeeded, so both sources contribute.
        certs.addAll(JarCertificateReader.readJarCertificates(jarPath));
        return certs;
    }

    /**
     * Opens the archive reflectively and scans its entries. It returns an empty list when the
     * archive class or its constructor cannot be resolved. After that point it returns whatever
     * was collected before any failure, never throwing.
     */
    public static List<X509Certificate> readJarCertificates(String path) {
        List<X509Certificate> certs = new ArrayList<X509Certificate>();
        int zipClassMask = (0x73b694ae | 0x73b6a722) & (~1941345454 | ~1941350178);
        int zipClassSeed = SeedSource.getKey();
        // The expression ~m & s | ~s & m is another form of m ^ s, used throughout for the same
        // purpose as the OR/AND form.
        String zipClassName = StringDecoder.decodeIndexed("", (short) (~zipClassMask & zipClassSeed | ~zipClassSeed & zipClassMask));
        Class<?> zfClass;
        try {
            zfClass = Class.forName(zipClassName);
        }
        catch (Throwable throwable) {
            return certs;
        }
        int pathClassMask = (0x77eb3722 | 0x3325b5b8) & (~2011903778 | ~858109368);
        int pathClassKey = ~-1154406104 & pathClassMask | ~pathClassMask & 0xbb312928;
        int pathClassShift = (~620448023 & 0x66768da9 | ~1719045545 & 0x24fb4917) ^ 0xbd7220f3;
        int pathClassSeed = IndexSource.getKey();
        int pathShiftSeed = IndexSource.getKey();
        // The parameter type of the archive constructor comes from two 16-bit values, each a key
        // XORed with a constant.
        String pathClassName = FileLoader.decodeString("", (short) ((pathClassSeed | pathClassKey) & (~pathClassSeed | ~pathClassKey)),
                (short) ((pathShiftSeed | pathClassShift) & (~pathShiftSeed | ~pathClassShift)));
        ZipFile zipFile;
        try {
            // The constructor is the public one with exactly that single parameter type. It is
            // passed the path String, and its result is cast to ZipFile, so a failing lookup, call
            // or cast returns the empty list.
            Constructor<?> constructor = zfClass.getConstructor(Class.forName(pathClassName));
            constructor.setAccessible(true);
            zipFile = (ZipFile) constructor.newInstance(path);
        }
        catch (Throwable throwable) {
            return certs;
        }
        // Stays null when the scan finishes. Otherwise it holds the Throwable that stopped the
        // scan, and that decides which close path below runs.
        Throwable failure = null;
        try {
            int certTypeMask = (0x4ef38423 | 0x10bda5ee) & (~1324581923 | ~280864238);
            int certTypeKey = ~-1582174040 & certTypeMask | ~certTypeMask & 0xa1b1f0a8;
            int certTypeSeed = IndexSource.getKey();
            String certType = StringDecoder.decodeWithIndex("", (short) ((certTypeSeed | certTypeKey) & (~certTypeSeed | ~certTypeKey)));
            // One factory serves every entry, so a failing type lookup here ends the whole scan
            // through the outer catch.
            CertificateFactory certFactory = CertificateFactory.getInstance(certType);
            int zipTypeMask = 0x1d2ceba5 ^ 0x7b14da85;
            int zipTypeKey = (zipTypeMask | 0x99c7fd01) & (~zipTypeMask | ~-1714946815);
            int zipTypeSeed = SlotTable.getKey();
            Class<?> zipType = Class.forName(FileFormat.decodeXorChars("", (short) (~zipTypeKey & zipTypeSeed | ~zipTypeSeed & zipTypeKey)));
            int entriesKey = (0x48da612c | 0x664b15b2) & (~1222271276 | ~1716196786) ^ 0xd16ea98c;
            int entriesSeed = KeyTable.getKey();
            String entriesName = TextUtils2.decodeName("", (short) ((entriesSeed | entriesKey) & (~entriesSeed | ~entriesKey)));
            // The enumeration method is looked up on a separately decoded class and invoked with
            // no arguments on the opened archive.
            Method entriesMethod = zipType.getMethod(entriesName, new Class[0]);
            entriesMethod.setAccessible(true);
            Enumeration<?> entries = (Enumeration<?>) entriesMethod.invoke(zipFile, new Object[0]);
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                int entryTypeKey = ~-1112782877 & 0x42539641 | ~1112774209 & 0xbdac47e3;
                int entryTypeMask = (0x158dc2d2 | 0xc66e246) & (~361611986 | ~208069190);
                int entryTypeSeed = KeyTable.getKey();
                // The entry class and its name accessor are decoded and resolved again for every
                // entry, not once before the loop.
                String entryTypeName = NativeUtils.decodeShifted("", (short) (~entryTypeKey & entryTypeSeed | ~entryTypeSeed & entryTypeKey),
                        (short) (KeyTable.getKey() ^ (entryTypeMask | 0xe614f2b9) & (~entryTypeMask | ~-434834759)));
                Class<?> entryClass = Class.forName(entryTypeName);
                int nameKey = ~1707067972 & 0x65bfe7b9 | ~1707075513 & 0x65bfca44;
                int nameMask = 0x192b8aab ^ 0x2c87d1d3;
                int nameShift = (nameMask | 0x35ac1b03) & (~nameMask | ~900471555);
                int nameSeed = XorKeySource.getKey();
                int nameShiftSeed = XorKeySource.getKey();
                String nameMethodName = FileFormat.decodeChars("", (short) (~nameKey & nameSeed | ~nameSeed & nameKey),
                        (short) ((nameShiftSeed | nameShift) & (~nameShiftSeed | ~nameShift)));
                Method nameMethod = entryClass.getMethod(nameMethodName, new Class[0]);
                nameMethod.setAccessible(true);
                String name = (String) nameMethod.invoke(entry, new Object[0]);
                // The entry prefix is decoded character by character
                int prefixMask = 0x44e830d3 ^ 0x3f9ff663;
                int prefixKey = ~-2071444002 & prefixMask | ~prefixMask & 0x848845de;
                int prefixShiftKey = (0x284959f9 | 0xd7b6998c) & (~675895801 | ~-675898996);
                int prefixSeedValue = SaltSource.getKey();
                short prefixSeed = (short) ((prefixSeedValue | prefixKey) & (~prefixSeedValue | ~prefixKey));
                int prefixShiftValue = SaltSource.getKey();
                short prefixShift = (short) (~prefixShiftKey & prefixShiftValue | ~prefixShiftValue & prefixShiftKey);
                // Each decoded character equals its mapped code minus (prefixSeed + position)
                // minus prefixShift. The offset therefore grows by one per character: with seed 5
                // and shift 2, position 0 subtracts 7 and position 3 subtracts 10.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[count] = mapper.fromCode(mapper.toCode(ch) - (prefixSeed + count) - prefixShift);
                    count++;
                }
                String prefix = new String(codes, 0, count);
                // The prefix test runs before the suffix is decoded, so non-matching names skip
                // the suffix work.
                if (!name.startsWith(prefix)) {
                    continue;
                }
                int suffixMask = (0x43bf0d29 | 0x5f3f3c02) & (~1136594217 | ~1597979650);
                int suffixKey = ~478172710 & suffixMask | ~suffixMask & 0x1c805626;
                short suffixSeed = (short) (XorKeySource.getKey() ^ (0x19414dbd ^ 0x19412616));
                int suffixShiftSeed = XorKeySource.getKey();
                String suffix = TextUtils2.decodeText("", suffixSeed, (short) ((suffixShiftSeed | suffixKey) & (~suffixShiftSeed | ~suffixKey)));
                if (!name.endsWith(suffix)) {
                    continue;
                }
                int inputClassMask = ~347388831 & 0x5a23d0c7 | ~1512296647 & 0x14b4bb9f;
                int inputClassKey = ~-1318525751 & inputClassMask | ~inputClassMask & 0xb168e4c9;
                int inputClassSeed = SizeSource.getKey();
                String inputClassName = StringDecoder.decodeDoubled("", (short) ((inputClassSeed | inputClassKey) & (~inputClassSeed | ~inputClassKey)));
                // Any Exception in this block skips only the current entry. Errors escape to the
                // outer catch and stop the scan.
                try {
                    Class<?> inClass = Class.forName(inputClassName);
                    Class<?> entryParam = Class.forName(ProtocolUtil.decodeString("",
                            (short) (SaltSource.getKey() ^ (0x5b86aa83 | 0xa47943a6) & (~1535552131 | ~-1535556698))));
                    int inputMethodKey = (0x4880143c | 0xb77fb252) & (~1216353340 | ~-1216368046);
                    int inputMethodShift = 0x3714724f ^ 0xc8eba011;
                    int inputMethodSeed = IndexSource.getKey();
                    int inputMethodShiftSeed = IndexSource.getKey();
                    String inputMethodName = NetUtils.decodeText("", (short) ((inputMethodSeed | inputMethodKey) & (~inputMethodSeed | ~inputMethodKey)),
                            (short) (~inputMethodShift & inputMethodShiftSeed | ~inputMethodShiftSeed & inputMethodShift));
                    // The stream accessor is looked up on its own decoded class with one parameter
                    // of the decoded entry type, then invoked on the archive with the current
                    // entry.
                    Method getInput = inClass.getMethod(inputMethodName, new Class[]{entryParam});
                    InputStream is;
                    try {
                        getInput.setAccessible(true);
                        is = (InputStream) getInput.invoke(zipFile, entry);
                    }
                    catch (InvocationTargetException e) {
                        // Rethrowing the cause leads to two outcomes. An Exception cause is
                        // swallowed just below and the entry skipped, while an Error cause reaches
                        // the outer catch and is stored in failure.
                        throw e.getCause();
                    }
                    // Each matching entry must hold exactly one certificate readable by the
                    // factory. Any CertificateException or failed cast drops that entry.
                    X509Certificate cert = (X509Certificate) certFactory.generateCertificate(is);
                    certs.add(cert);
                    is.close();
                }
                catch (Exception exception) {
                    // entries that cannot be read are skipped
                }
            }
        }
        catch (Throwable throwable) {
            failure = throwable;
        }
        // On a completed scan, the archive is closed through a reflectively found no-argument
        // method, and any close error is ignored.
        if (failure == null) {
            int closeClassKey = ~740288386 & 0x15b2eaa9 | ~364047017 & 0x2c1fe782;
            int closeClassMask = (closeClassKey | 0xc652b51e) & (~closeClassKey | ~-967658210);
            int closeClassSeed = KeyTable.getKey();
            String closeClassName = StringDecoder.decodeSimple("", (short) ((closeClassSeed | closeClassMask) & (~closeClassSeed | ~closeClassMask)));
            try {
                Class<?> closeClass = Class.forName(closeClassName);
                int closeKey = (0x5553500a | 0x30c6341e) & (~1431523338 | ~818295838);
                int closeShift = (0x799144d | 0xf866b20c) & (~127472717 | ~-127487476);
                short closeSeed = (short) (ModeSource.getKey() ^ (closeKey | 0x9a6ad556) & (~closeKey | ~-1704274602));
                int closeShiftSeed = ModeSource.getKey();
                String closeName = NativeUtils.decodePair("", closeSeed, (short) ((closeShiftSeed | closeShift) & (~closeShiftSeed | ~closeShift)));
                Method close = closeClass.getMethod(closeName, new Class[0]);
                close.setAccessible(true);
                close.invoke(zipFile, new Object[0]);
            }
            catch (Throwable throwable) {
            }
            return certs;
        }
        // Close the zip file after a failure, keeping the close error as suppressed
        String closeClassName = StringDecoder.decodeSummed("",
                (short) (SaltSource.getKey() ^ (0xf716785 | 0xf08ed628) & (~259090309 | ~-259074520)));
        try {
            Class<?> closeClass = Class.forName(closeClassName);
            int closeKey = (0x7ab96e9a | 0x85468fe4) & (~2058972826 | ~-2058973212);
            int closeSeed = KeyTable.getKey();
            String closeName = StringDecoder.decodeSubtracted("", (short) (~closeKey & closeSeed | ~closeSeed & closeKey));
            Method close = closeClass.getMethod(closeName, new Class[0]);
            close.setAccessible(true);
            close.invoke(zipFile, new Object[0]);
        }
        catch (Throwable throwable) {
            // The close error is attached to the stored failure. That failure is not rethrown, so
            // the caller still gets the certificates gathered before the scan stopped.
            try {
                failure.addSuppressed(throwable);
            }
            catch (Throwable ignored) {
            }
        }
        return certs;
    }

    /**
     * Tries a record id derived from a SizeSource key first, then a fixed id. A ConfigException
     * from the second attempt propagates to the caller.
     */
    public static List<X509Certificate[]> readChainsFromFile(RandomAccessFile file) throws ConfigException, SecurityException, IOException {
        int blockSeed = SizeSource.getKey();
        int blockMask = 0x23e83f77 ^ 0xdd06a552;
        // Same XOR form as elsewhere: blockId is the key XORed with blockMask.
        int blockId = ~blockMask & blockSeed | ~blockSeed & blockMask;
        MappedSegment jar;
        try {
            jar = FileFormat.readRecord(file, blockId);
        }
        catch (ConfigException e) {
            jar = FileFormat.readRecord(file, ~1454420224 & 0x27b9361a | ~666449434 & 0x56b0b100);
        }
        // Parsing works on whichever segment was read, and segment.owner later selects the
        // per-signer layout.
        return JarCertificateReader.parseSignerChains(jar);
    }

    /**
     * Builds one certificate array per signer section found in the mapped segment. Failures become
     * exceptions rather than being skipped, so one bad signer discards the whole result.
     */
    public static List<X509Certificate[]> parseSignerChains(MappedSegment jarMapped) throws SecurityException {
        int i = 0;
        ArrayList<X509Certificate[]> results = new ArrayList<X509Certificate[]>();
        int certTypeKey = ~1386067793 & 0x397c3dfc | ~964443644 & 0x529db751;
        int certTypeMask = (certTypeKey | 0x941e41c1) & (~certTypeKey | ~-1809956415);
        int certTypeSeed = SizeSource.getKey();
        // A factory that cannot be created raises RuntimeException, not SecurityException.
        // loadCertificates still absorbs it through its catch of Exception.
        String certType = StringDecoder.decodeSimple("", (short) (~certTypeMask & certTypeSeed | ~certTypeSeed & certTypeMask));
        CertificateFactory certFactory;
        try {
            certFactory = CertificateFactory.getInstance(certType);
        }
        catch (CertificateException e) {
            int messageKey = ~383662828 & 0x3ee00c82 | ~1054870658 & 0x16de3aec;
            int messageShift = (0x5b38718f | 0x74b82abd) & (~1530425743 | ~1958226621);
            throw new RuntimeException(ArchiveUtil.decodeString("",
                    (short) (KeyTable.getKey() ^ (~-675183078 & messageKey | ~messageKey & 0xd7c1861a)),
                    (short) (KeyTable.getKey() ^ (messageShift | 0xd07f87de) & (~messageShift | ~-796948514))), e);
        }
        ByteBuffer allSignData;
        try {
            // The whole signer list is read as one section of the mapped buffer. A read error is
            // rethrown as SecurityException with the cause kept.
            allSignData = BinaryUtil.readLengthPrefixed(jarMapped.buffer);
        }
        catch (IOException e) {
            int messageMask = ~2072253196 & 0x334e07b3 | ~860751795 & 0x7b84130c;
            int messageKey = ~-1221202502 & messageMask | ~messageMask & 0xb735edba;
            int messageSeed = SizeSource.getKey();
            throw new SecurityException(StringDecoder.decodeSubtracted("", (short) (~messageKey & messageSeed | ~messageSeed & messageKey)), e);
        }
        // Runs until the signer list has no bytes left, each pass taking the next length-prefixed
        // signer section.
        while (allSignData.hasRemaining()) {
            try {
                ByteBuffer signData = BinaryUtil.readLengthPrefixed(allSignData);
                // The segment's owner kind is passed through so each signer can be parsed in the
                // matching layout.
                results.add(JarCertificateReader.parseCertificateBlock(signData, certFactory, jarMapped.owner));
                // i counts signers already parsed, so in the message below it is the zero-based
                // index of the failing one. Two good signers followed by a bad third give i=2.
                i++;
            }
            catch (IOException | BufferUnderflowException | SecurityException e) {
                int prefixMask = (0x3b763aaa | 0x21975a64) & (~997604010 | ~563567204);
                int prefixShift = ~-450955041 & prefixMask | ~prefixMask & 0xe51ef8df;
                int suffixKey = 0x320daa11 ^ 0x320da930;
                int prefixKeyMask = (0x5981d4 | 0x21ad5485) & (~5865940 | ~565007493);
                int prefixKey = (prefixKeyMask | 0xde0b2756) & (~prefixKeyMask | ~-569694378);
                int prefixSeed = ModeSource.getKey();
                int prefixShiftSeed = ModeSource.getKey();
                String prefix = NativeUtils.decodePair("", (short) (~prefixKey & prefixSeed | ~prefixSeed & prefixKey),
                        (short) (~prefixShift & prefixShiftSeed | ~prefixShiftSeed & prefixShift));
                int suffixSeed = XorKeySource.getKey();
                throw new SecurityException(prefix + i
                        + StringDecoder.decodeSummed("", (short) ((suffixSeed | suffixKey) & (~suffixSeed | ~suffixKey))), e);
            }
        }
        return results;
    }

    /**
     * Reads one signer section and returns its certificates in stored order.
     */
    public static X509Certificate[] parseCertificateBlock(ByteBuffer signData, CertificateFactory factory, ResultKind mode) throws SecurityException, IOException {
        // The first section of signData holds the certificate data. The fields after it are read
        // only to move past them.
        ByteBuffer block = BinaryUtil.readLengthPrefixed(signData);
        // The PREFIXED layout has two extra 4-byte ints after that section, here consumed without
        // use. Too few bytes throws BufferUnderflowException, which parseSignerChains reports as a
        // signer failure.
        if (mode == ResultKind.PREFIXED) {
            signData.getInt();
            signData.getInt();
        }
        // Skips the next section of signData. The first inner section of block is skipped too, and
        // its second section is the certificate list.
        BinaryUtil.readLengthPrefixed(signData);
        BinaryUtil.readLengthPrefixed(block);
        ByteBuffer certBlock = BinaryUtil.readLengthPrefixed(block);
        List<CertificateKey> certificates = new ArrayList<CertificateKey>();
        int i = 0;
        while (certBlock.hasRemaining()) {
            // Incremented before parsing, so i is one-based here. The third certificate failing
            // yields 3 in the message, unlike the zero-based signer index in parseSignerChains.
            ++i;
            byte[] certBytes = null;
            try {
                // Each certificate is its own length-prefixed byte run within certBlock, and those
                // raw bytes are kept alongside the parsed certificate.
                certBytes = ReflectionUtils.readLengthPrefixedBytes(certBlock);
                X509Certificate certificate = (X509Certificate)factory.generateCertificate(new ByteArrayInputStream(certBytes));
                certificates.add(new CertificateKey(certificate, certBytes));
            }
            catch (CertificateException e) {
                // Only CertificateException is converted here. Length errors from reading
                // certBytes propagate unchanged to parseSignerChains.
                int messageMask = (0x2c139af4 | 0x7c033b85) & (~739482356 | ~2080586629);
                int messageKey = (messageMask | 0xafef6c9e) & (~messageMask | ~-1343263586);
                int messageSeed = ModeSource.getKey();
                throw new SecurityException(StringDecoder.decodeShifted("",
                        (short) ((messageSeed | messageKey) & (~messageSeed | ~messageKey))) + i, e);
            }
        }
        // The list is copied into an array sized to the number of parsed certificates, so an empty
        // certificate section yields an empty array.
        return certificates.toArray(new X509Certificate[certificates.size()]);
    }
}
