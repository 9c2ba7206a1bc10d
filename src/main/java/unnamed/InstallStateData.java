/*
 * Value object for install progress that implements the five u57 accessors: b returns bytes
 * downloaded, c the error code, d the status, e the package name and f the total bytes. equals
 * compares through those accessors, so it can match any u57 with the same five values, and
 * hashCode and toString cover the same fields.
 */
package unnamed;

public final class InstallStateData extends u57 {

	public final int installStatus;
	public final long bytesDownloaded;
	public final long totalBytesToDownload;
	public final int installErrorCode;
	public final String packageName;

	public InstallStateData(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
		this.installStatus = installStatus;
		this.bytesDownloaded = bytesDownloaded;
		this.totalBytesToDownload = totalBytesToDownload;
		this.installErrorCode = installErrorCode;
		// A null package name is rejected with NullPointerException, so equals, hashCode and
		// toString can dereference it without checks.
		if (packageName != null) {
			this.packageName = packageName;
		} else {
			throw new NullPointerException("Null packageName");
		}
	}

	@Override
	public final long b() {
		return this.bytesDownloaded;
	}

	@Override
	public final int c() {
		return this.installErrorCode;
	}

	@Override
	public final int d() {
		return this.installStatus;
	}

	@Override
	public final String e() {
		return this.packageName;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		} else {
			if (other instanceof u57) {
				u57 stateData2 = (u57) other;
				if (this.installStatus == stateData2.d() && this.bytesDownloaded == stateData2.b() && this.totalBytesToDownload == stateData2.f() && this.installErrorCode == stateData2.c() && this.packageName.equals(stateData2.e())) {
					return true;
				}
			}

			return false;
		}
	}

	@Override
	public final long f() {
		return this.totalBytesToDownload;
	}

	@Override
	public final int hashCode() {
		int installStatus = this.installStatus;
		long bytesDownloaded = this.bytesDownloaded;
		long totalBytesToDownload = this.totalBytesToDownload;
		// Each step multiplies by 1000003 and xors in the next field. A long is folded to 32 bits
		// by xoring its halves, so 2^32 + 5 contributes 1 ^ 5 = 4.
		return (((((installStatus ^ 1000003) * 1000003 ^ (int) (bytesDownloaded ^ bytesDownloaded >>> 32)) * 1000003 ^ (int) (totalBytesToDownload >>> 32 ^ totalBytesToDownload)) * 1000003 ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
	}

	@Override
	public final String toString() {
		int installStatus = this.installStatus;
		long bytesDownloaded = this.bytesDownloaded;
		long totalBytesToDownload = this.totalBytesToDownload;
		int installErrorCode = this.installErrorCode;
		String packageName = this.packageName;
		StringBuilder sb = new StringBuilder(164 + packageName.length());
		sb.append("InstallState{installStatus=");
		sb.append(installStatus);
		sb.append(", bytesDownloaded=");
		sb.append(bytesDownloaded);
		sb.append(", totalBytesToDownload=");
		sb.append(totalBytesToDownload);
		sb.append(", installErrorCode=");
		sb.append(installErrorCode);
		sb.append(", packageName=");
		sb.append(packageName);
		sb.append("}");
		return sb.toString();
	}
}
