package com.ai.safecore.service.pick;

import com.ai.safecore.persistence.bean.UrlParam;

import java.util.List;

/**
 * Maintains URL parameters per system, with a count and paged listing for display.
 */
public interface IPickUrlService {
	/**
	 * 保存URL参数
	 * 
	 * @param urlParam
	 */
	public void saveUrlParam(UrlParam urlParam);

	/**
	 * 修改URL参数
	 * 
	 * @param urlParam
	 * @return
	 */
	public boolean updateUrlParam(UrlParam urlParam);

	/**
	 * 根据id删除URL参数
	 * 
	 * @param id
	 */
	public boolean deleteUrlParamById(int id);
	/**
	 * 取URL参数的总个数的方法
	 * 
	 * @param systemId
	 * @return
	 */
	public int getUrlParamCountBySystemId(String systemId);

	/**
	 * 分页取URL参数的方法
	 * 
	 * @param curPage
	 *            要显示page
	 * @param pageSize
	 *            每页显示的个数
	 * @return URL参数的集合
	 */
	public List<UrlParam> getPageUrlParams(String systemId, int curPage, int pageSize);

	/**
	 * The id is taken as a String here, while deleteUrlParamById takes an int.
	 */
	public UrlParam getUrlParamById(String regId);

}
