/*
 * Bean for one registry log record, per its class comment, holding an id, a window count and
 * class, a set of exe attributes, a system directory and a status. It extends Entity, so it is
 * serializable and convertible to JSON through Entity's static helpers, and BsRule carries a
 * bsLogId of the same long type as this id.
 */
package com.ai.safecore.persistence.bean;

/**
 * 注册表日志
 * <code>BsLog.java<code>
 */
public class BsLog extends Entity
{

    /**
     * Kept fixed so serialized forms keep matching this class's version id.
     */
    private static final long serialVersionUID = 1L;

    private long id;

    private int winCount;

    private String winClass;

    private String exePath;

    private int exeSize;

    private String exeDescription;

    private String exeInnerName;

    private String exeSrcName;

    private String exeProName;

    private String exeVersion;

    private String sysDir;

    /**
     * Starts at -1 rather than the int default 0, so a record whose status was never set can be
     * told apart from one set to 0.
     */
    private int status = -1;
    @Override
    public String toString()
    {
        // Prints only id, winCount and status, e.g. id:7 winCount:2 status:-1 for a record with
        // those two set and status untouched; all string fields are left out.
        return "id:" + this.id + " winCount:" + this.winCount + " status:"
                + this.status;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public int getWinCount()
    {
        return winCount;
    }

    public void setWinCount(int winCount)
    {
        this.winCount = winCount;
    }

    public String getWinClass()
    {
        return winClass;
    }

    public void setWinClass(String winClass)
    {
        this.winClass = winClass;
    }

    public String getExePath()
    {
        return exePath;
    }

    public void setExePath(String exePath)
    {
        this.exePath = exePath;
    }

    public int getExeSize()
    {
        return exeSize;
    }

    public void setExeSize(int exeSize)
    {
        this.exeSize = exeSize;
    }

    public String getExeDescription()
    {
        return exeDescription;
    }

    public void setExeDescription(String exeDescription)
    {
        this.exeDescription = exeDescription;
    }

    public String getExeInnerName()
    {
        return exeInnerName;
    }

    public void setExeInnerName(String exeInnerName)
    {
        this.exeInnerName = exeInnerName;
    }

    public String getExeSrcName()
    {
        return exeSrcName;
    }

    public void setExeSrcName(String exeSrcName)
    {
        this.exeSrcName = exeSrcName;
    }

    public String getExeProName()
    {
        return exeProName;
    }

    public void setExeProName(String exeProName)
    {
        this.exeProName = exeProName;
    }

    public String getExeVersion()
    {
        return exeVersion;
    }

    public void setExeVersion(String exeVersion)
    {
        this.exeVersion = exeVersion;
    }

    public String getSysDir()
    {
        return sysDir;
    }

    public void setSysDir(String sysDir)
    {
        this.sysDir = sysDir;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }
}
