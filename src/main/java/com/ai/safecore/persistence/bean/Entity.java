package com.ai.safecore.persistence.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * desc:实体转换对象<br>
 */
public class Entity implements Serializable
{
    private static final long serialVersionUID = -5353039823938814992L;
	/**
	 * 转换javabean为json	
	 * @param entity
	 * @return json
	 */
	static public String bean2Json(Entity entity) {
		// Every Entity subclass is turned into JSON through its getters, so renaming an accessor
		// changes the JSON keys it writes.
		JSONObject jsonObject = JSONObject.fromObject(entity);
		return jsonObject.toString();
	}
	
	/**
	 * 转换json到相应的javabean
	 * @param json
	 * @param cls 转换实体的类
	 * @return Entity
	 */
	static public Entity json2Bean(String json, Class cls) {
		JSONObject jsonObject = JSONObject.fromObject(json);
		// The cast fails with ClassCastException if cls is not an Entity subclass.
		return (Entity)JSONObject.toBean(jsonObject,cls);
	}
	
	/**
	 * 转换javabean队列为json队列
	 * @param list
	 * @return json
	 */
	static public String beans2Json(List list) {
		JSONArray jsonArray=JSONArray.fromObject(list);
		return jsonArray.toString();
	}
	
	/**
	 * 转换json队列到相应的javabean队列
	 * @param json
	 * @param cls 转换实体的类
	 * @return List 包含多个javabean对象
	 */
	static public List json2Beans(String json,Class cls) {
		JSONArray jsonArray=JSONArray.fromObject(json);
		List list = new ArrayList();
		for (int i = 0; i < jsonArray.size(); i++) {
			// Each array element must be a JSON object, or this cast throws. Each element is
			// printed and parsed again to build its bean.
			JSONObject jsonObject = (JSONObject)jsonArray.get(i);
			// The list keeps the array's order, and an empty array gives an empty list.
			list.add(json2Bean(jsonObject.toString(), cls));
		}
		return list;
	}

	/**
	 * 转换Map的值到json队列
	 * @param map
	 * @return json
	 */
	static public String map2List2Json(Map map){
		List list = new ArrayList();
		// Output order follows the map's key iteration order, and the keys themselves are not
		// written out.
		Iterator iterator =map.keySet().iterator();
		while (iterator.hasNext()) {
			list.add(map.get(iterator.next()));
		}	
		JSONArray jsonArray=JSONArray.fromObject(list);
		return jsonArray.toString();
	}
}
