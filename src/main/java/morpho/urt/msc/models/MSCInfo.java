/*
 * Plain holder for a module's name, numeric version code and version name, each exposed both as a
 * public field and through a getter and setter pair.
 */
package morpho.urt.msc.models;

public class MSCInfo
{
  public String moduleName;
  public int versionCode;
  public String versionName;

  public String getModuleName()
  {
    return this.moduleName;
  }
  public int getVersionCode()
  {
    return this.versionCode; }  public String getVersionName() {
    return this.versionName;
  }
  public void setModuleName(String paramString) {
    this.moduleName = paramString;
  }
  public void setVersionCode(int paramInt) {
    this.versionCode = paramInt;
  }
  public void setVersionName(String paramString) {
    this.versionName = paramString;
  }
}
