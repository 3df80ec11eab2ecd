/*
 * Links a long bsLogId, the same type as BsLog's id, with an int bsRule value under its own long
 * id.
 */
package com.ai.safecore.persistence.bean;

public class BsRule extends Entity
{
    private static final long serialVersionUID = 1L;

    /**
     * All three numeric fields read 0 until set.
     */
    private long id;

    private long bsLogId;

    private int bsRule;

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public long getBsLogId()
    {
        return bsLogId;
    }

    public void setBsLogId(long bsLogId)
    {
        this.bsLogId = bsLogId;
    }

    public int getBsRule()
    {
        return bsRule;
    }

    public void setBsRule(int bsRule)
    {
        this.bsRule = bsRule;
    }

}
