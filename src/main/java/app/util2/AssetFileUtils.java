/*
 * Reads app assets into memory, copies an asset into a file under external storage, and writes raw
 * bytes or text to files there. Each public method forwards its arguments to dispatchFileOp with
 * an integer code, and the dispatcher takes that code's remainder over a divisor built from
 * RandomSource3.nextInt3() to select a case, so which case runs depends on that value. The asset
 * cases reach the Context's resources or asset manager, and a static stream-opening method,
 * through reflection. The class and method names for those lookups are produced at run time by
 * decoder helpers fed from seed sources. I/O failures are caught and turned into null or false
 * results, while reflective lookup errors propagate to the caller.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.io.ByteStreamsKt;

import app.loader.RandomSource;
import app.loader.TextUtils2;
import app.loader.ArchiveUtil;
import app.loader.NativeUtils;
import app.loader.ProtocolUtil;
import app.loader.FileLoader;
import app.loader.SeedSource;
import app.loader.RandomSource2;
import app.loader.StringDecoder;
import app.loader.TimeSeedGenerator;
import app.loader.RandomSource3;
import app.loader.NetUtils;
import app.loader.KeyTable;
import loader.CounterSource;

public class AssetFileUtils {

    /**
     * The arguments match the layout read by case 3, which yields null on an IOException, so
     * callers must handle a null array.
     */
    public static byte[] readAssetBytes(Context context, String relativePath)
            throws Throwable {
        return (byte[]) dispatchFileOp(224379, context, relativePath);
    }

    /**
     * The four-argument layout matches case 4; the result is unboxed, so a null from the
     * dispatcher throws NullPointerException here.
     */
    public static boolean copyAssetToFile(Context context, String sourceAsset,
                                          String targetDir, String targetName)
            throws Throwable {
        return (Boolean) dispatchFileOp(383313, context, sourceAsset,
                targetDir, targetName);
    }

    /**
     * The arguments match case 2, where relativePath is appended directly to the external storage
     * path and so needs a leading separator.
     */
    public static void writeBytesToFile(byte[] bytes, String relativePath)
            throws Throwable {
        dispatchFileOp(551593, bytes, relativePath);
    }

    /**
     * The arguments match case 5, where folder and fileName are joined with File's parent-child
     * constructor and need no separators.
     */
    public static void writeTextToFile(String folder, String fileName,
                                       String content) throws Throwable {
        dispatchFileOp(215032, folder, fileName, content);
    }

    /**
     * Only remainders 2 to 5 do work, and any other remainder falls to the default case. The
     * method is declared to throw Throwable because the reflective cases rethrow the cause of an
     * InvocationTargetException unchanged.
     */
    public static Object dispatchFileOp(int op, Object... args)
            throws Throwable {
        switch (op % (0xebdd660 ^ RandomSource3.nextInt3())) {

            case 2: {
                byte[] data = (byte[]) args[0];
                String relPath = (String) args[1];

                // This is plain string concatenation, not File(parent, child), so relPath must
                // start with a separator; for example, '/x.bin' gives '<storage>/x.bin', while
                // 'x.bin' would fuse with the directory name.
                File outFile = new File(
                        Environment.getExternalStorageDirectory()
                                .getPath() + relPath);
                try {
                    FileOutputStream fos = new FileOutputStream(outFile);
                    OutputStream bos = new BufferedOutputStream(fos);
                    bos.write(data);
                    // Closing the buffered stream flushes its buffer into fos first; closing fos
                    // before bos would lose the buffered bytes.
                    bos.close();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            case 3: {
                Context ctx = (Context) args[0];
                String assetName = (String) args[1];

                try {
                    // Resources of the context, then its asset manager
                    int seed1 = TimeSeedGenerator.nextInt();
                    int seed2 = TimeSeedGenerator.nextInt();
                    // The class name is decoded from two shorts that mix seed1 and seed2 with
                    // fixed masks; if the name is not found, the ClassNotFoundException is not
                    // caught here and reaches the caller.
                    Class<?> contextClass = Class.forName(
                            TextUtils2.decodeText("",
                                    (short) (~-14354 & seed1
                                            | ~seed1 & ~0x3811),
                                    (short) (~-15042 & seed2
                                            | ~seed2 & ~0x3ac1)));
                    int seed3 = KeyTable.getSize();
                    Method getResources = contextClass.getMethod(
                            StringDecoder.decodeDoubled("",
                                    (short) ((seed3 | 0xffffa973)
                                            & (~seed3 | ~-22157))));
                    Object resources;
                    // The invocation is unwrapped so the caller sees the exception thrown by the
                    // target method itself, not the reflection wrapper.
                    try {
                        getResources.setAccessible(true);
                        resources = getResources.invoke(ctx);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The invocation result is cast to Resources, and a result of another type
                    // throws ClassCastException.
                    AssetManager assetMgr = ((Resources) resources)
                            .getAssets();

                    // The asset stream comes from a static method resolved by reflection
                    int seed4 = RandomSource.nextInt2();
                    Class<?> helperClass = Class.forName(
                            ProtocolUtil.decodeString("",
                                    (short) ((seed4 | 0x104c)
                                            & (~seed4 | ~4172))));
                    // These two types let getDeclaredMethod pick the exact overload, and their
                    // order must match the argument order passed to invoke below.
                    Class<?>[] paramTypes = new Class<?>[2];
                    int seed5 = TimeSeedGenerator.nextInt();
                    int seed6 = TimeSeedGenerator.nextInt();
                    paramTypes[0] = Class.forName(
                            NetUtils.decodeText("",
                                    (short) ((seed5 | 0xffffcedd)
                                            & (~seed5 | ~-12579)),
                                    (short) ((seed6 | 0xffffb0ac)
                                            & (~seed6 | ~-20308))));
                    int seed7 = RandomSource2.nextInt();
                    paramTypes[1] = Class.forName(
                            StringDecoder.decodeWithKey("",
                                    (short) ((seed7 | 0xffff807b)
                                            & (~seed7 | ~-32645))));
                    int seed8 = RandomSource2.nextInt();
                    int seed9 = RandomSource2.nextInt();
                    // getDeclaredMethod finds only methods declared on helperClass itself, not
                    // inherited ones.
                    Method openAsset = helperClass.getDeclaredMethod(
                            NativeUtils.decodeShifted("",
                                    (short) ((seed8 | 0xffff9eb8)
                                            & (~seed8 | ~-24904)),
                                    (short) (~-9634 & seed9
                                            | ~seed9 & ~0x25a1)),
                            paramTypes);
                    Object stream;
                    try {
                        openAsset.setAccessible(true);
                        // The null receiver means the resolved method is called as static, with
                        // the asset manager and asset name as its two arguments.
                        stream = openAsset.invoke(null, assetMgr, assetName);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    InputStream is = (InputStream) stream;

                    // The loop reads in 1024-byte chunks until read returns -1 and keeps only the
                    // n bytes actually read each time; for example, a 2500-byte asset may arrive
                    // as 1024, 1024 and 452 bytes.
                    byte[] buf = new byte[1024];
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    while (true) {
                        int n = is.read(buf);
                        if (n == -1) break;
                        baos.write(buf, 0, n);
                    }
                    byte[] result = baos.toByteArray();
                    is.close();
                    baos.close();
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            case 4: {
                Context ctx = (Context) args[0];
                String assetSrcDir = (String) args[1];
                String destDir = (String) args[2];
                String assetName = (String) args[3];

                try {
                    // destDir is concatenated onto this path, so it needs both leading and
                    // trailing separators; for example, '/out/' with assetName 'a.db' gives
                    // '<storage>/out/a.db'.
                    String extStorage = Environment
                            .getExternalStorageDirectory().getPath();
                    File dir = new File(extStorage + destDir);
                    // This step returns false only when the directory is absent and cannot be
                    // created.
                    if (!(dir.exists() || dir.mkdirs())) {
                        return Boolean.FALSE;
                    }

                    File outFile = new File(extStorage + destDir + assetName);
                    // An existing target is removed first, and if that deletion fails the copy
                    // stops with false.
                    if (outFile.exists()) {
                        if (!outFile.delete()) {
                            return Boolean.FALSE;
                        }
                    }

                    // Asset manager of the context, fetched by reflection
                    Class<?> contextClass = Class.forName(
                            StringDecoder.summedPlaceholder("",
                                    (short) (CounterSource.nextInt()
                                            ^ 0xffffea82)));
                    int seed1 = SeedSource.nextInt();
                    Method getAssets = contextClass.getMethod(
                            StringDecoder.decodeSubtracted("",
                                    (short) ((seed1 | 0x4fc8)
                                            & (~seed1 | ~20424))));
                    Object assets;
                    try {
                        getAssets.setAccessible(true);
                        assets = getAssets.invoke(ctx);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The result is cast straight to AssetManager, unlike case 3, which goes
                    // through Resources.
                    AssetManager assetMgr = (AssetManager) assets;

                    // The asset stream comes from a static method resolved by reflection
                    String fullAssetPath = assetSrcDir + assetName;
                    int seed2 = RandomSource2.nextInt();
                    int seed3 = RandomSource2.nextInt();
                    Class<?> helperClass = Class.forName(
                            ArchiveUtil.decodeString("",
                                    (short) ((seed2 | 0xffffdee1)
                                            & (~seed2 | ~-8479)),
                                    (short) (~-26045 & seed3
                                            | ~seed3 & ~0x65bc)));
                    Class<?>[] paramTypes = new Class<?>[2];
                    int seed4 = KeyTable.getSize();
                    paramTypes[0] = Class.forName(
                            StringDecoder.decodeSimple("",
                                    (short) ((seed4 | 0xffffc618)
                                            & (~seed4 | ~-14824))));
                    int seed5 = RandomSource2.nextInt();
                    paramTypes[1] = Class.forName(
                            StringDecoder.decodeMasked("",
                                    (short) ((seed5 | 0xfffff42b)
                                            & (~seed5 | ~-3029))));
                    int seed6 = RandomSource.nextInt2();
                    int seed7 = RandomSource.nextInt2();
                    Method getInputStream = helperClass.getDeclaredMethod(
                            FileLoader.decodeString("",
                                    (short) (~10419 & seed6
                                            | ~seed6 & 0x28b3),
                                    (short) ((seed7 | 0x77d8)
                                            & (~seed7 | ~30680))),
                            paramTypes);
                    Object stream;
                    try {
                        getInputStream.setAccessible(true);
                        // The null receiver means the method is called as static, and it receives
                        // the combined asset path rather than the bare name.
                        stream = getInputStream.invoke(
                                null, assetMgr, fullAssetPath);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    InputStream is = (InputStream) stream;

                    // readBytes loads the whole asset into memory at once, so the heap must hold
                    // the full asset size.
                    byte[] data = ByteStreamsKt.readBytes(is);
                    is.close();
                    // The target file is created only after the full read succeeds, so a failed
                    // read leaves no partial file behind.
                    FileOutputStream fos = new FileOutputStream(outFile);
                    fos.write(data);
                    fos.close();
                    return Boolean.TRUE;
                } catch (IOException e) {
                    e.printStackTrace();
                    return Boolean.FALSE;
                }
            }

            case 5: {
                String folder = (String) args[0];
                String fileName = (String) args[1];
                String content = (String) args[2];

                try {
                    // This uses File(parent, child), so folder needs no leading separator, unlike
                    // cases 2 and 4.
                    File dir = new File(
                            Environment.getExternalStorageDirectory(), folder);
                    if (!dir.exists()) {
                        // The mkdirs result is ignored; if creation fails, the FileWriter below
                        // throws an IOException, which is swallowed.
                        dir.mkdirs();
                    }
                    File outFile = new File(dir, fileName);
                    // FileWriter opens in overwrite mode, so any existing file is replaced, and
                    // the text is encoded with the platform default charset.
                    Writer writer = new FileWriter(outFile);
                    // append writes content into the new writer; it does not add to the file's
                    // earlier contents.
                    writer.append(content);
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    // Failure returns null just as success does, so a failed write cannot be
                    // detected by the caller.
                    return null;
                }
                return null;
            }

            default:
                // Unmatched remainders return null, which copyAssetToFile cannot unbox.
                return null;
        }
    }
}
