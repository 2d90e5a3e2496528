package com.ex55.app.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON helpers backed by Gson and Jackson.
 */
public class JsonUtil {

	/**
	 * One shared mapper, configured once in the static block before any use.
	 */
	private static ObjectMapper mapper;

	static {
		mapper = new ObjectMapper();
		// leave out null fields when serializing
		mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
		// ignore properties the target type does not declare
		mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
	}


	/**
	 * Any exception during parsing is swallowed and null is returned, so a null result cannot tell
	 * bad input apart from a JSON null.
	 */
	public static <T> T fromJson2(String json, Class<T> classOfT){
		Gson gson = new Gson();

		T t = null;
		try {
			t = gson.fromJson(json, classOfT);
		}catch(Exception e){
			// unparsable input yields null
		}
 		return  t;
	}

	public static <T> T fromJson(String json, Class<T> classOfT) {
		return fromJson2(json, classOfT);
	}

	/**
	 * Parses JSON into the given type; returns null when the payload has a non-null "error" field.
	 *
	 * @param jsonStr  JSON text
	 * @param valueTypeRef target type, or null
	 * @return the parsed value, or null
	 * @throws IOException if the text cannot be read
	 */
	public static <T> T fromJsonNode(String jsonStr, TypeReference<T> valueTypeRef)
			throws IOException {
		try {

			JsonNode root = mapper.readTree(jsonStr);

			// A missing "error" field or one that is JSON null lets parsing continue. Any other
			// value, even false or an empty string, yields null.
			if (root.get("error") != null && !root.get("error").isNull()) {
				return null;
			}

			if (valueTypeRef != null) {
				return mapper.readValue(mapper.treeAsTokens(root), valueTypeRef);
			} else {
				return null;
			}

		} catch (IOException e) {
			// Rethrown unchanged, so the caller must handle read failures.
			throw e;
		}
	}

	/**
	 * Parses a JSON array into a list.
	 *
	 * @param jsonStr  JSON text
	 * @param type list type
	 * @return the list, or null on a syntax error
	 */
	public static <T> List<T> fromJsonList(String jsonStr, Type type)  {

		Gson gson = new Gson();
		List<T> list = null;
		try {
			// Only syntax errors are caught here. Other Gson exceptions reach the caller.
			list = gson.fromJson(jsonStr, type);
		}catch(JsonSyntaxException e)
		{
			e.printStackTrace();
			return null;
		}
		return list;
	}

	public static String toJson2(Object object) {

		Gson gson = new Gson();

		try {
			return gson.toJson(object);
		}catch(JsonSyntaxException e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
