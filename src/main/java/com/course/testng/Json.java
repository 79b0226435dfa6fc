/*
 * Exercises the fastjson and JsonPath libraries on JSON literals written inline, printing results
 * to standard output rather than asserting anything. Each TestNG method stands alone: it builds a
 * string, parses it into a JSONObject or JSONArray, then changes values, walks nested objects and
 * arrays by key and index, or queries the parsed object with JsonPath expressions. No state is
 * shared between methods, so they can run in any order. A missing key makes the chained getters
 * return null and the next call throw, and a missing index throws directly; either one shows up as
 * a failed test.
 */
package com.course.testng;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.jayway.jsonpath.JsonPath;

import java.util.List;

import org.testng.annotations.Test;

public class Json {
    /**
     * Entry point for running outside TestNG; only updateValue is invoked, so every other method
     * runs only through a test runner.
     */
    public static void main(String[] args){
        Json json = new Json();
        json.updateValue();
    }

   /*
    fastjson API 入口类是 com.alibaba.fastjson.JSON，常用的序列化操作都可以在 JSON 类上的静态方法直接完成。
      JSON.parseObject  和 parseArray 方法，第一个是把 json 串解析为 map  或 list/arraylist 对象； 第二个是把json 串直接转化为javabean 对象
      toJSONString，就是把对象转化为 String
       parseObject,parseArray
    */
    @Test
    public void updateValue(){
        String text="{\n" +
                "    \"name\":\"王五\",\n" +
                "    \"age\":\"10\"\n" +
                "}";

        // JSON字符串转化为JSONObject对象
        JSONObject json= JSONObject.parseObject(text);

        // put replaces the existing value under the same key, so the object still has two fields,
        // with name changed and age untouched.
        json.put("name","李四");

        //1.将json转为字符串
        System.out.println(json);

        //2.将json转为字符串
        String newjson=json.toJSONString();
        // toJSONString gives the same compact text that the println above shows, since printing a
        // JSONObject goes through its toString, which serializes it the same way.
        System.out.println(newjson);
    }

      /*
    json格式数据，name是有序的，在转化为字符串的时候原来顺序应该是不能改变的，这里要使用JSONObject.parseObject(text, Feature.OrderedField)
    解析json的时候加上Feature;
    Feature.OrderedField 是保序，保证转化为字符串的时候不会改变
     */
    @Test
    public void updateValue1(){
        // Same input as updateValue, used here to compare unordered and ordered parsing of one
        // text.
        String text="{\n" +
                "    \"name\":\"王五\",\n" +
                "    \"age\":\"10\"\n" +
                "}";

        // JSON字符串转化为JSONObject对象
        JSONObject json= JSONObject.parseObject(text);

        json.put("name","李四");

        //1.将json转为字符串
        String newjson=json.toJSONString();
        // Parsed without OrderedField, the object is backed by a hash map, so the serialized key
        // order follows hashing and need not match the input order of name then age.
        System.out.println(newjson);

        //2.Feature.OrderedField 是保序，保证转化为字符串的时候不会改变
        json= JSONObject.parseObject(text,Feature.OrderedField);
        // This object is freshly parsed from text into a linked map, so it keeps name before age;
        // it does not carry the put made above and prints the original values.
        System.out.println(json);
    }

        @Test
    public void updateValue2(){
        // Every field is a string except selected, which is the JSON boolean false; the put below
        // stores the string "true" in its place, so the printed output shows it quoted.
        String text = "{\"itemBig_ch\":\"大面平面度NG\",\"pkid\":\"\",\"items_id\":\"\",\"itemtype_nam\":\"尺寸\",\"itemtype_no\":\"dimensional\",\"item_name\":\"大平面\",\"itemBig_en\":\"Flatness backside\",\"item_order\":\"\",\"item_ch\":\"大面平面度NG\",\"reworkNum\":\"\",\"scrapNum\":\"\",\"item_en\":\"Flatness backside\",\"cal_num\":\"\",\"reokNum\":\"\",\"main_pkid\":\"\",\"selected\":false}";

        // JSON字符串转化为JSONObject对象
        JSONObject json= JSONObject.parseObject(text);

        //修改json字段
        json.put("selected","true");

        //1.将json转为字符串
        System.out.println(json);

    }

    @Test
    public void updateValue3(){
       // A top-level array of two groups, each holding a childList array of item objects; Java
       // resolves the Unicode escapes in the literal before fastjson ever parses it.
       String text = "[{\"item_ch\":\"Split\",\"item_en\":\"\",\"itemtype_nam\":\"\u5c3a\u5bf8\",\"itemtype_no\":\"dimensional\",\"childList\":[{\"itemBig_ch\":\"Split\u5c3a\u5bf8\u4e0d\u826f\",\"pkid\":\"\",\"items_id\":\"\",\"itemtype_nam\":\"\u5c3a\u5bf8\",\"itemtype_no\":\"dimensional\",\"item_name\":\"Split\",\"itemBig_en\":\"Split DIM\",\"item_order\":\"\",\"item_ch\":\"Split 1.8\u5bec\u5ea6NG\",\"reworkNum\":\"\",\"scrapNum\":\"\",\"item_en\":\"Split width 1.8 NG\",\"cal_num\":\"\",\"reokNum\":\"\",\"main_pkid\":\"\",\"selected\":false},{\"itemBig_ch\":\"Split\u6bb5\u5dee\",\"pkid\":\"\",\"items_id\":\"\",\"itemtype_nam\":\"\u5c3a\u5bf8\",\"itemtype_no\":\"dimensional\",\"item_name\":\"Split\",\"itemBig_en\":\"Split DIM\",\"item_order\":\"\",\"item_ch\":\"Split\u6bb5\u5dee\",\"reworkNum\":\"\",\"scrapNum\":\"\",\"item_en\":\"Split offset\",\"cal_num\":\"\",\"reokNum\":\"\",\"main_pkid\":\"\",\"selected\":false}],\"selected\":false},{\"item_ch\":\"\u5927\u5e73\u9762\",\"item_en\":\"\",\"itemtype_nam\":\"\u5c3a\u5bf8\",\"itemtype_no\":\"dimensional\",\"childList\":[{\"itemBig_ch\":\"\u5927\u9762\u5e73\u9762\u5ea6NG\",\"pkid\":\"\",\"items_id\":\"\",\"itemtype_nam\":\"\u5c3a\u5bf8\",\"itemtype_no\":\"dimensional\",\"item_name\":\"\u5927\u5e73\u9762\",\"itemBig_en\":\"Flatness backside\",\"item_order\":\"\",\"item_ch\":\"\u5927\u9762 \u5e73\u9762\u5ea6NG\",\"reworkNum\":\"\",\"scrapNum\":\"\",\"item_en\":\"Flatness backside\",\"cal_num\":\"\",\"reokNum\":\"\",\"main_pkid\":\"\",\"selected\":false}],\"selected\":false}]";

        // JSON字符串转化为JSONObject对象
        JSONObject object= JSONArray.parseArray(text).getJSONObject(0);
        // getString on an element that is an object does not fail; it returns that object
        // serialized back to JSON text, so data is the first child of the first group as a JSON
        // string. An empty childList would throw an index exception here.
        String data = object.getJSONArray("childList").getString(0);

        System.out.println(data);
    }


    @Test
    public void getVaule(){
        // code is a JSON number, while the fields under data and message are strings; the casts
        // below rely on exactly those types.
        String str = "{\n" +
                "    \"code\":200,\n" +
                "    \"data\":{\n" +
                "        \"randomCode\":\"583880\",\n" +
                "        \"pubKey\":\"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC5cjz1bFrjj4pR14KskE4b2IJPehHCZpquUl/WZih4qg2FbbjANHPXE7blk7ZWczB4xjQpnSLkkHcqeFLnUZgz5v0W3Anpzj5abfGtucDw4XACLHuWxRWqgQaeCaq1MoSmlMnW05ZoeUeHnzXP4UNbYdDWnvW9+d26zjw67/2ZcQIDAQAB\"\n" +
                "    },\n" +
                "    \"message\":\"success\"\n" +
                "}";
        // get returns the raw parsed value, so each cast below must match what fastjson produced:
        // a String for pubKey and message, an Integer for code.
        JSONObject object = JSONObject.parseObject(str);

        // 获取值
        String pubkey = (String) object.getJSONObject("data").get("pubKey");
        System.out.println("pubkey= " + pubkey);

        // The Integer 200 is unboxed by the cast; a code written as a quoted string, or too large
        // for int so that it parses as a Long, would make this cast throw ClassCastException.
        int code = (int)object.get("code");
        System.out.println("code= " + code);

        String message = (String) object.get("message");
        // getString converts whatever value is stored to text, so unlike the cast above it also
        // works for non-string values; for this string both lines print the same.
        String message1 = object.getString("message");
        System.out.println("message= " + message);
        System.out.println("message1= " + message1);

    }


    @Test
    public void getValue1(){
        String str = "{\n" +
                "    \"code\":200,\n" +
                "    \"data\":{\n" +
                "        \"randomCode\":\"583880\",\n" +
                "        \"pubKey\":{\n" +
                "                  \"name\":\"小龙\",\n" +
                "                  \"age\":\"25\"\n" +
                "}\n"+
                "    },\n" +
                "    \"message\":\"success\"\n" +
                "}";
        // Each getJSONObject steps one level down, first data and then pubKey; a missing key
        // returns null and the following call throws NullPointerException.
        JSONObject object = JSONObject.parseObject(str);
        // 获取值
        String name = (String) object.getJSONObject("data").getJSONObject("pubKey").get("name");
        System.out.println("name= " + name);

    }

    @Test
    public void getValue3(){
        // Inside switch_1, Colortemp and ColorTemp are distinct keys because JSON keys are
        // case-sensitive, so both survive parsing.
        String str = "{\n" +
                "    \"msgId\":\"1632726812577\",\n" +
                "    \"errorCode\":0,\n" +
                "    \"msg\":\"ok\",\n" +
                "    \"data\":{\n" +
                "        \"queryStatusTime\":\"1632729247636\",\n" +
                "        \"isAlarmState\":\"0\",\n" +
                "        \"guard\":0,\n" +
                "        \"onlineStatus\":1,\n" +
                "        \"lastStatusUpdate\":\"1632729235637\",\n" +
                "        \"switch_1\":{\n" +
                "            \"Brightness\":50,\n" +
                "            \"Colortemp\":0,\n" +
                "            \"OnOff\":1,\n" +
                "            \"ColorTemp\":2700\n" +
                "        }\n" +
                "    }\n" +
                "}";
        // Navigation reaches data.switch_1.OnOff, which parses as Integer 1; the cast unboxes it
        // for the comparison below.
        JSONObject object = JSONObject.parseObject(str);
        // 获取值
        int onOff = (int) object.getJSONObject("data").getJSONObject("switch_1").get("OnOff");
        System.out.println("name= " + onOff);

        // onOff is a primitive int, so == compares values, not Integer references.
        if (onOff == 1){
            // Reached only when OnOff is 1, as it is in this input.
            System.out.println("name=1");
        }

    }


    @Test
    public void getValue2(){
        // data is an array of four records with identical structure; only the first record is read
        // below.
        String str = "{\n" +
                "    \"status\":\"success\",\n" +
                "    \"data\":[\n" +
                "        {\n" +
                "            \"id\":20552,\n" +
                "            \"field_value_comb_ids\":\"534\",\n" +
                "            \"sku_head_id\":11948,\n" +
                "            \"name\":\"配件列表_编辑_07_21 10:21:16\",\n" +
                "            \"name_lang\":{\n" +
                "                \"zh\":\"\",\n" +
                "                \"en\":\"well\"\n" +
                "            },\n" +
                "            \"attr_vals_txt\":[\n" +
                "                \"转页-单普（5层）  满减\"\n" +
                "            ],\n" +
                "            \"attr_vals_txt_lang\":[\n" +
                "                {\n" +
                "                    \"zh\":\"\",\n" +
                "                    \"en\":\"12 PP - Dongyi Fangmei - Wuye\"\n" +
                "                }\n" +
                "            ],\n" +
                "            \"supplier\":\"供应商_编07-21 10:40:12\",\n" +
                "            \"group_id\":1726,\n" +
                "            \"price\":\"14\",\n" +
                "            \"url\":\"\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\":20545,\n" +
                "            \"field_value_comb_ids\":\"534\",\n" +
                "            \"sku_head_id\":11946,\n" +
                "            \"name\":\"配件列表_编辑_07_21 10:21:30\",\n" +
                "            \"name_lang\":{\n" +
                "                \"zh\":\"\",\n" +
                "                \"en\":\"well\"\n" +
                "            },\n" +
                "            \"attr_vals_txt\":[\n" +
                "                \"转页-单普（5层）  满减\"\n" +
                "            ],\n" +
                "            \"attr_vals_txt_lang\":[\n" +
                "                {\n" +
                "                    \"zh\":\"\",\n" +
                "                    \"en\":\"12 PP - Dongyi Fangmei - Wuye\"\n" +
                "                }\n" +
                "            ],\n" +
                "            \"supplier\":\"供应商_编07-21 10:37:26\",\n" +
                "            \"group_id\":1726,\n" +
                "            \"price\":\"6\",\n" +
                "            \"url\":\"\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\":20566,\n" +
                "            \"field_value_comb_ids\":\"534\",\n" +
                "            \"sku_head_id\":11952,\n" +
                "            \"name\":\"配件列表_编辑_07_21 11:21:15\",\n" +
                "            \"name_lang\":{\n" +
                "                \"zh\":\"\",\n" +
                "                \"en\":\"well\"\n" +
                "            },\n" +
                "            \"attr_vals_txt\":[\n" +
                "                \"转页-单普（5层）  满减\"\n" +
                "            ],\n" +
                "            \"attr_vals_txt_lang\":[\n" +
                "                {\n" +
                "                    \"zh\":\"\",\n" +
                "                    \"en\":\"12 PP - Dongyi Fangmei - Wuye\"\n" +
                "                }\n" +
                "            ],\n" +
                "            \"supplier\":\"供应商_编07-21 11:23:10\",\n" +
                "            \"group_id\":1726,\n" +
                "            \"price\":\"7\",\n" +
                "            \"url\":\"\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"id\":20559,\n" +
                "            \"field_value_comb_ids\":\"534\",\n" +
                "            \"sku_head_id\":11950,\n" +
                "            \"name\":\"配件列表_编辑_07_21 11:21:20\",\n" +
                "            \"name_lang\":{\n" +
                "                \"zh\":\"\",\n" +
                "                \"en\":\"well\"\n" +
                "            },\n" +
                "            \"attr_vals_txt\":[\n" +
                "                \"转页-单普（5层）  满减\"\n" +
                "            ],\n" +
                "            \"attr_vals_txt_lang\":[\n" +
                "                {\n" +
                "                    \"zh\":\"\",\n" +
                "                    \"en\":\"12 PP - Dongyi Fangmei - Wuye\"\n" +
                "                }\n" +
                "            ],\n" +
                "            \"supplier\":\"供应商_编07-21 11:16:15\",\n" +
                "            \"group_id\":1726,\n" +
                "            \"price\":\"13\",\n" +
                "            \"url\":\"\"\n" +
                "        }\n" +
                "    ],\n" +
                "    \"time_ms\":74\n" +
                "}";
        JSONObject object = JSONObject.parseObject(str);
        // 获取值
        JSONArray data = object.getJSONArray("data");
        // Index 0 selects the first record in array order, so supplier comes from the record with
        // id 20552.
        JSONObject data0 = data.getJSONObject(0);
        // getString returns null if the record has no supplier key, and println then prints
        // "null".
        String supplier = data0.getString("supplier");

        System.out.println(supplier);

    }

    //解析JSON 数组
    @Test
    public void getArrayValue(){
        // family is an array of two plain strings inside a flat object.
        String str = "{\"name\":\"a\",\"family\":[\"张三\",\"李四\"]}";
        JSONObject object = JSONObject.parseObject(str);
        JSONArray family=object.getJSONArray("family");

        // Bounded by size, so an empty family prints nothing; each element is read as a string by
        // its position.
        for(int i=0; i<family.size(); i++) {
            String member = family.getString(i);
            System.out.println("Family:"+member);
        }

    }
    //解析JSON 数组
    @Test
    public void getArrayValue1(){
        // Same response shape as getValue1 with a family array added under data; the string is
        // parsed twice below, once for fastjson navigation and once as JsonPath input.
        String str = "{\n" +
                "    \"code\":200,\n" +
                "    \"data\":{\n" +
                "        \"randomCode\":\"583880\",\n" +
                "        \"pubKey\":{\n" +
                "            \"name\":\"wangwu\",\n" +
                "            \"age\":\"30\"\n" +
                "        },\n" +
                "        \"family\":[\n" +
                "            \"张三\",\n" +
                "            \"李四\"\n" +
                "        ]\n" +
                "    },\n" +
                "    \"message\":\"success\"\n" +
                "}";
        JSONObject object = JSONObject.parseObject(str);

        // Here family sits one level deeper, under data, so it is reached through getJSONObject
        // first.
        JSONArray family = object.getJSONObject("data").getJSONArray("family");
        // Only index 0 is read; an empty array would throw IndexOutOfBoundsException.
        String member = family.getString(0);
        System.out.println("Family:"+member);

        //获取pubKey中按name筛选出的age值
        JSONObject responseJson = JSONObject.parseObject(str);
        // JSONObject implements Map, so JsonPath can walk it directly. The deep scan .. finds
        // pubKey at any depth, the filter keeps it only if its name equals the literal in the
        // expression, and .age selects that field; because .. and filters make the path
        // indefinite, the result is a list, here holding "30".
        List<Object> ages =JsonPath.read(responseJson,"$..pubKey[?(@.name=='wangwu')].age");
        System.out.println("code="+ages);

    }

    /*
    语法规则：
   $	  JsonPath 表达式中的根元素，可以是任何类型
   ..	两个点表示递归搜索子节点。
   .	表示选取子节点。
   ['<name>']	通过括号选择子节点
   [子节点1,子节点n]	选择子节点或多个子节点 （返回，数组/多个值）
   [下标1,下标2]	选择数组的下标
   [(表达式)]	筛选数
   [?()]	筛选值
   @	表示当前对象,是过滤表达式集的绑定变量
   *	任意值
   length()	长度
   */

    @Test
    public void JsonPath(){

        // body.rvNoRecords holds two records whose rvAddress values are strings and whose score
        // values are numbers; expensive at the root is the number 6.
        String json="{\n" +
                "\t\"text\": \"张三\",\n" +
                "\t\"expensive\": 6,\n" +
                "\t\"body\": {\n" +
                "\t\t\"rvNoNum\": 23,\n" +
                "\t\t\"rvNoRecords\": [{\n" +
                "\t\t\t\"score\": 4,\n" +
                "\t\t\t\"rvAddress\": \"2\",\n" +
                "\t\t\t\"consignments\": null\n" +
                "\t\t}, {\n" +
                "\t\t\t\"score\": 8,\n" +
                "\t\t\t\"rvAddress\": \"3\",\n" +
                "\t\t\t\"consignments\": null\n" +
                "\t\t}]\n" +
                "\t}\n" +
                "}";

        //json字符串转换为json 对象
        JSONObject responseJson = JSONObject.parseObject(json);

        //获取根节点下的text 值
        String text =JsonPath.read(responseJson,"$.text");
        // The definite path $.text yields a single value rather than a list, and assigning it to
        // String casts it; a non-string there would throw ClassCastException.
        System.out.println("text="+text);
        // The filter makes this path indefinite, so the result is a list of the matching record
        // objects from rvNoRecords, empty when none match.
        List<Object> rvAddress2 = JsonPath.read(responseJson,"$.body.rvNoRecords[?(@.rvAddress == 2)]");
        System.out.println(rvAddress2);
        //获取 嵌套json内的 text
        List<Object> text1 = JsonPath.read(responseJson,"$..[?(@.expensive=='6')].text");
        // The deep scan applies the filter to nodes at every level, including the root, comparing
        // each node's expensive field with the literal '6'; every match contributes its text field
        // to the returned list.
        System.out.println("text1= " + text1);

    }

}
