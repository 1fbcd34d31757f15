/*
 * Computes a hex digest of the first signing certificate of an APK file or an installed package.
 * Both lookups use signingInfo on API 28 and later, and fall back to the older signatures field
 * when that gives nothing. The chosen certificate bytes then go through digestHex, and the MD5
 * wrappers fix the algorithm. A file that cannot be parsed, a package that is not found, or an
 * algorithm MessageDigest does not know yields an empty string.
 */
package d.g.a.b.j1.i.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.huawei.android.klt.core.log.LogTool;

import java.security.MessageDigest;

public class SignatureUtil {
    // 134217728 = GET_SIGNING_CERTIFICATES, 64 = GET_SIGNATURES
    public static String getFileSignatureHash(Context context, String path, String algorithm) {
        Signature[] signatures;
        // On API 28 and later the signing-certificates query is tried first; a null archive info
        // or null signingInfo leaves signatures null so the legacy query below runs.
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(path, 134217728);
            if (packageArchiveInfo == null || packageArchiveInfo.signingInfo == null) {
                signatures = null;
            } else {
                signatures = packageArchiveInfo.signingInfo.getApkContentsSigners();
            }
        } else {
            signatures = null;
        }
        // Reached below API 28 or when the newer query found nothing; if the legacy parse also
        // fails the caller gets an empty string.
        if (signatures == null) {
            PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(path, 64);
            if (packageArchiveInfo == null) {
                return "";
            }
            signatures = packageArchiveInfo.signatures;
        }
        // Only the first signer's certificate is hashed; any further signers do not affect the
        // result.
        return digestHex(signatures[0].toByteArray(), algorithm);
    }

    public static String getFileSignatureMd5(Context context, String path) {
        return getFileSignatureHash(context, path, "MD5");
    }

    public static String getPackageSignatureHash(Context context, String packageName, String algorithm) {
        Signature[] signatures;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 134217728);
                if (packageInfo.signingInfo == null) {
                    signatures = null;
                } else {
                    signatures = packageInfo.signingInfo.getApkContentsSigners();
                }
            } else {
                signatures = null;
            }
            if (signatures == null) {
                // Reached below API 28 or when signingInfo is null; an unknown package throws
                // NameNotFoundException here or in the query above, and the catch turns it into an
                // empty string.
                signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            }
            return digestHex(signatures[0].toByteArray(), algorithm);
        } catch (PackageManager.NameNotFoundException e) {
            LogTool.i("SignUtil", "app获取签名信息异常：" + e.getMessage());
            return "";
        }
    }

    public static String getPackageSignatureMd5(Context context, String packageName) {
        return getPackageSignatureHash(context, packageName, "MD5");
    }

    /**
     * Hashes data with the named MessageDigest algorithm and returns lowercase hex, two digits per
     * digest byte, so MD5 gives 32 characters; an unsupported algorithm is logged and yields an
     * empty string.
     */
    public static String digestHex(byte[] data, String algorithm) {
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance(algorithm);
        } catch (Exception e) {
            LogTool.i("SignUtil", "获取摘要信息工具类异常：" + e.getMessage());
            return "";
        }
        byte[] digest = instance.digest(data);
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Masking with 255 stops negative bytes from sign-extending: byte -1 becomes 255 and
            // gives "ff", while byte 10 gives "a", which the leading zero turns into "0a".
            int value = b & 255;
            if (value < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(value));
        }
        return sb.toString();
    }
}
