// Stand-in for the mdx app framework (com.mdx.framework), written from how this app calls it.
package com.mdx.framework.utility.commons;

/** Built-in province / city / district data for DataSelectDialog (a small set). */
public class AddressChoose {
	// province:city=district,district|city=...; provinces separated by ';'
	private static final String DATA = "北京市:北京市=东城区,西城区,朝阳区,海淀区,丰台区;"
			+ "上海市:上海市=黄浦区,徐汇区,长宁区,静安区,浦东新区;"
			+ "天津市:天津市=和平区,河西区,南开区,河北区;"
			+ "重庆市:重庆市=渝中区,江北区,南岸区,沙坪坝区;"
			+ "广东省:广州市=越秀区,天河区,海珠区,白云区|深圳市=福田区,罗湖区,南山区,宝安区|东莞市=莞城区,南城区,东城区;"
			+ "浙江省:杭州市=上城区,西湖区,滨江区,萧山区|宁波市=海曙区,江北区,鄞州区;"
			+ "江苏省:南京市=玄武区,秦淮区,鼓楼区,建邺区|苏州市=姑苏区,吴中区,相城区;"
			+ "山东省:济南市=历下区,市中区,槐荫区|青岛市=市南区,市北区,崂山区,黄岛区;"
			+ "福建省:福州市=鼓楼区,台江区,仓山区|厦门市=思明区,湖里区,集美区;"
			+ "湖北省:武汉市=江岸区,江汉区,武昌区,洪山区;"
			+ "四川省:成都市=锦江区,青羊区,金牛区,武侯区,成华区;"
			+ "河南省:郑州市=中原区,二七区,金水区,管城回族区;"
			+ "湖南省:长沙市=芙蓉区,天心区,岳麓区,开福区;"
			+ "陕西省:西安市=新城区,碑林区,莲湖区,雁塔区";
	private final String[] provinces;
	private final String[][] cities;
	private final String[][][] areas;

	public AddressChoose() {
		String[] ps = DATA.split(";");
		provinces = new String[ps.length];
		cities = new String[ps.length][];
		areas = new String[ps.length][][];
		for (int i = 0; i < ps.length; i++) {
			String[] p = ps[i].split(":");
			provinces[i] = p[0];
			String[] cs = p[1].split("\\|");
			cities[i] = new String[cs.length];
			areas[i] = new String[cs.length][];
			for (int j = 0; j < cs.length; j++) {
				String[] c = cs[j].split("=");
				cities[i][j] = c[0];
				areas[i][j] = c[1].split(",");
			}
		}
	}

	public String[] getProvinces() {
		return provinces;
	}

	public String[] getCities(int province) {
		return cities[province];
	}

	public String[] getAreas(int province, int city) {
		return areas[province][city];
	}
}
