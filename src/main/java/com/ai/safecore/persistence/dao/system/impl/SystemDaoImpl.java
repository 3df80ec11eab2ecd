/*
 * Reads and writes systems through Spring JDBC. A system_info row owns global_param rows keyed by
 * system_id and filter_id, and each global_param owns pro_map rows through its database-generated
 * map_id. Reads load the system rows first and then attach their params, each param loading its
 * props with its own query. Saving inserts the system, then each param to obtain its map_id, then
 * that param's props stamped with it; updating a filter keeps the map_id and swaps its props.
 * Server and region lists come back as column-name maps.
 */
package com.ai.safecore.persistence.dao.system.impl;

import com.ai.safecore.persistence.bean.GlobalFilter;
import com.ai.safecore.persistence.bean.GlobalParam;
import com.ai.safecore.persistence.bean.GlobalParamProp;
import com.ai.safecore.persistence.bean.ProMap;
import com.ai.safecore.persistence.bean.SystemInfo;
import com.ai.safecore.persistence.dao.system.ISystemDao;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSourceUtils;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 系统信息dao: system_info, global_param 及其 pro_map 参数, region, system_server
 */
public class SystemDaoImpl extends JdbcDaoSupport implements ISystemDao {

	/**
	 * The global_param rows that match the condition, each with its pro_map props.
	 */
	public static <T extends GlobalParam> List<T> globalParams(JdbcTemplate jt, Class<T> cls, String where,
			Object... args) {
		// The where text is joined into the SQL as is, so it carries only ? placeholders whose
		// values come from args, in order; rows come sorted by filter_id.
		return jt.query("SELECT * FROM global_param WHERE " + where + " ORDER BY filter_id", (rs, i) -> {
			// Needs a no-arg constructor; this lets getGlobalFilter receive GlobalFilter objects
			// from the same mapping.
			T param = BeanUtils.instantiateClass(cls);
			param.setSystemId(rs.getString("system_id"));
			param.setFilterId(rs.getInt("filter_id"));
			param.setType(rs.getInt("type"));
			// Runs one pro_map query per param row while the outer result is being read; map_id
			// links the two but is not set on the param here.
			param.setPropsList(jt.query("SELECT * FROM pro_map WHERE map_id = ?",
					new BeanPropertyRowMapper<>(GlobalParamProp.class), rs.getInt("map_id")));
			return param;
		}, args);
	}

	/**
	 * Stamps each ProMap with mapId and stores them in pro_map.
	 */
	public static void saveProps(JdbcTemplate jt, String mapId, List props) {
		// The caller's objects are changed in place; any element that is not a ProMap throws
		// ClassCastException before anything is inserted.
		for (Object prop : props) {
			((ProMap) prop).setMapId(mapId);
		}
		// SimpleJdbcInsert matches bean properties to pro_map columns by name and sends all rows
		// as one batch.
		new SimpleJdbcInsert(jt).withTableName("pro_map").executeBatch(SqlParameterSourceUtils.createBatch(props));
	}

	private SystemInfo withParams(SystemInfo info) {
		info.setGlobalParams(globalParams(getJdbcTemplate(), GlobalParam.class, "system_id = ?", info.getSystemId()));
		return info;
	}

	public SystemInfo getSystemInfoById(String systemId) {
		List<SystemInfo> list = getJdbcTemplate().query("SELECT * FROM system_info WHERE system_id = ?",
				new BeanPropertyRowMapper<>(SystemInfo.class), systemId);
		// Null when no row matches; otherwise only the first row is used and gets its params
		// attached.
		return list.isEmpty() ? null : withParams(list.get(0));
	}

	public List getSystemInfos(String cityId) {
		// COALESCE(?, '') = '' holds for a null or empty cityId, so every system is listed;
		// otherwise only systems with a server in that city. cityId is bound twice because each ?
		// takes its own argument.
		List<SystemInfo> list = getJdbcTemplate().query("SELECT * FROM system_info WHERE COALESCE(?, '') = ''"
				+ " OR system_id IN (SELECT system_id FROM system_server WHERE city_id = ?) ORDER BY system_id",
				new BeanPropertyRowMapper<>(SystemInfo.class), cityId, cityId);
		// Each system then costs one params query plus one props query per param.
		list.forEach(this::withParams);
		return list;
	}

	public boolean getSystemIdbyId(String systemId) {
		// COUNT(*) always yields one row, so queryForObject does not throw here; two rows with the
		// same id still give true.
		return getJdbcTemplate().queryForObject("SELECT COUNT(*) FROM system_info WHERE system_id = ?",
				Integer.class, systemId) > 0;
	}

	public void saveSystemInfo(SystemInfo systemInfo) {
		// No transaction is started here, so a failure in a later insert leaves the rows already
		// written unless the caller wraps the call in one.
		new SimpleJdbcInsert(getJdbcTemplate()).withTableName("system_info")
				.execute(new BeanPropertySqlParameterSource(systemInfo));
		// map_id is left out of the insert and read back from the database, so params need no id
		// of their own.
		SimpleJdbcInsert insertParam = new SimpleJdbcInsert(getJdbcTemplate()).withTableName("global_param")
				.usingGeneratedKeyColumns("map_id");
		for (Object o : systemInfo.getGlobalParams()) {
			GlobalParam param = (GlobalParam) o;
			Number mapId = insertParam.executeAndReturnKey(new BeanPropertySqlParameterSource(param));
			// The key is stored as text, e.g. a generated 42 becomes mapId "42" on every prop of
			// this param.
			saveProps(getJdbcTemplate(), mapId.toString(), param.getPropsList());
		}
	}

	public boolean updateSystemInfo(SystemInfo systemInfo) {
		// Only these four columns change; try_mode and the params are left as they are. True when
		// a row matched.
		return getJdbcTemplate().update("UPDATE system_info SET system_name = ?, update_time = ?, user_interface = ?,"
				+ " remark = ? WHERE system_id = ?", systemInfo.getSystemName(), systemInfo.getUpdateTime(),
				systemInfo.getUserInterface(), systemInfo.getRemark(), systemInfo.getSystemId()) > 0;
	}

	public GlobalFilter getGlobalFilter(String systemId, String filterId) {
		List<GlobalFilter> list = globalParams(getJdbcTemplate(), GlobalFilter.class,
				"system_id = ? AND filter_id = ?", systemId, filterId);
		return list.isEmpty() ? null : list.get(0);
	}

	public boolean updateGlobalFilter(GlobalFilter globalFilter) {
		// Only the first map_id is used if several params share the system and filter id.
		List<String> mapIds = getJdbcTemplate().queryForList("SELECT map_id FROM global_param"
				+ " WHERE system_id = ? AND filter_id = ?", String.class, globalFilter.getSystemId(),
				globalFilter.getFilterId());
		if (mapIds.isEmpty()) {
			return false;
		}
		String mapId = mapIds.get(0);
		// Type first, then the old props are deleted before the new ones are inserted; without the
		// delete a read would return old and new props together. The map_id never changes, so
		// globalParams still finds them.
		getJdbcTemplate().update("UPDATE global_param SET type = ? WHERE map_id = ?", globalFilter.getType(), mapId);
		getJdbcTemplate().update("DELETE FROM pro_map WHERE map_id = ?", mapId);
		saveProps(getJdbcTemplate(), mapId, globalFilter.getPropsList());
		return true;
	}

	public List getIpAndPort(String cityId) {
		return getJdbcTemplate().queryForList("SELECT * FROM system_server WHERE city_id = ?", cityId);
	}

	public List getCitys() {
		// Rows with no parent are the cities; getCountys lists the children of one of them.
		return getJdbcTemplate().queryForList("SELECT * FROM region WHERE parent_id IS NULL ORDER BY id");
	}

	public List getCountys(String parentid) {
		return getJdbcTemplate().queryForList("SELECT * FROM region WHERE parent_id = ? ORDER BY id", parentid);
	}

	public boolean updateTryMode(String systemId, String tryMode) {
		// True when a system row matched; the mode is stored as given.
		return getJdbcTemplate().update("UPDATE system_info SET try_mode = ? WHERE system_id = ?",
				tryMode, systemId) > 0;
	}
}
